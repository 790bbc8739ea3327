// Stand-in for Bukkit's scheduler: delayed tasks run in order on the server's thread when it calls finish, at 20 ticks a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<Long> due = new ArrayList<Long>();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
		due.add(System.currentTimeMillis() + delay * 50);
		return tasks.size();
	}

	/**
	 * Tasks run only in finish, in added order.
	 */
	public void finish() throws InterruptedException {
		while (!tasks.isEmpty()) {
			Thread.sleep(Math.max(0, due.remove(0) - System.currentTimeMillis()));
			tasks.remove(0).run();
		}
	}
}
