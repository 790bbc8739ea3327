// Stand-in for Bukkit's scheduler: each delayed task waits on a thread of its own, at 20 ticks a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Thread> tasks = new ArrayList<Thread>();

	public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		Thread thread = new Thread(() -> {
			try {
				Thread.sleep(delay * 50);
			} catch (InterruptedException e) {
				return;
			}
			task.run();
		});
		tasks.add(thread);
		thread.start();
		return tasks.size();
	}

	public void finish() throws InterruptedException {
		for (Thread thread : tasks) thread.join();
	}
}
