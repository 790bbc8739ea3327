/*
 * Drives the plug-in through the stub Server and checks what the player is shown. Each test starts
 * from a deleted config file and a freshly enabled plug-in, feeds typed actions through run, and
 * compares the printed lines in p.shown. Commands, joins, drops, right-clicks and menu clicks are
 * all checked by their printed form. Delayed tasks run only when the scheduler's finish is called.
 * The menu and item texts are kept in constants, so a changed label or slot shows up as a single
 * mismatch.
 */
package ryan;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ParticlesTest {
	static final String USAGE = "§c§l[Particles] §c/Particles GUI";
	static final String MENU = "open §c§lParticle Menu (45 slots), 21: RED_ROSE:0 x1 §a§lParticles, 23: EMERALD:0 x1 §b§lAdvanced Particles";
	static final String ITEM = "NETHER_STAR:0 x1 §c§lParticles";
	/**
	 * Player.getLocation is always 0, 64, 0 in world "world", so one block up prints as 65.0.
	 */
	static final String ABOVE = " at world 0.0 65.0 0.0";

	final File config = new File("plugins/Particles/config.yml");
	Server server;
	Player p;

	@Before
	public void start() throws Exception {
		// The file is deleted before the Server is built, so no test sees values that another test
		// saved.
		config.delete();
		server = new Server();
		p = server.player;
	}

	/**
	 * Runs the lines in order and returns the last event, or null when the last line is a command
	 * or perm, which Server.run answers with null.
	 */
	Event run(String... lines) throws Exception {
		Event last = null;
		for (String line : lines) last = server.run(line);
		return last;
	}

	@Test
	public void enableSavesDefaultsAndKeepsSavedValues() throws Exception {
		// The Server is built again after the file is written, because the one from start was
		// already enabled with the defaults.
		Files.write(config.toPath(), "Enabled World: lobby\n".getBytes("UTF-8"));
		server = new Server();
		String saved = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		// The saved key must survive, and a default missing from the file must be added back.
		assertTrue(saved, saved.contains("Enabled World: lobby\n") && saved.contains("Deny itemDrop: true\n"));
		server.run("join lobby");
		assertEquals(ITEM, server.player.getInventory().getItem(0).toString());
	}

	@Test
	public void guiCommandOpensParticleMenu() throws Exception {
		run("perm Particles.command", "/Particles GUI");
		assertEquals(Arrays.asList(MENU), p.shown);
		org.bukkit.command.Command command = server.plugin.getCommand("Particles");
		// Calling the executor directly checks its return value, which Server.run only prints.
		assertTrue(command.getExecutor().onCommand(p, command, "Particles", new String[] {"GUI"}));
	}

	@Test
	public void commandWithoutPermissionOrWithOtherArgumentOpensNothing() throws Exception {
		run("/Particles GUI", "perm Particles.command", "/Particles foo");
		assertEquals(Arrays.asList("§c§lParticles§cYou don't have permission to this command !", USAGE), p.shown);
		org.bukkit.command.Command command = server.plugin.getCommand("Particles");
		// A sender that is not a Player must make the executor return false.
		assertFalse(command.getExecutor().onCommand(new CommandSender() {}, command, "Particles", new String[] {"GUI"}));
	}

	@Test
	public void joinGivesItemOnceAndOnlyInEnabledWorld() throws Exception {
		run("join nether");
		assertNull(p.getInventory().getItem(0));
		run("join world");
		ItemStack item = p.getInventory().getItem(0);
		assertEquals(ITEM, item.toString());
		p.getInventory().setItem(0, null);
		// The item is moved from slot 0 to slot 5, so the next join must treat a copy anywhere in
		// the inventory as already given.
		p.getInventory().setItem(5, item);
		run("join world");
		assertNull(p.getInventory().getItem(0));
	}

	@Test
	public void joinShowsFlamesAboveThePlayerAfterTheDelay() throws Exception {
		run("join world");
		assertTrue(p.shown.isEmpty());
		// Nothing shows until finish runs the delayed task, which waits out its delay in real
		// time.
		server.getScheduler().finish();
		assertEquals(Arrays.asList("effect MOBSPAWNER_FLAMES" + ABOVE), p.shown);
	}

	@Test
	public void dropIsDeniedOnlyInEnabledWorld() throws Exception {
		assertTrue(run("join world", "drop").isCancelled());
		assertFalse(run("join nether", "drop").isCancelled());
	}

	@Test
	public void rightClickWithTheItemOpensParticleMenu() throws Exception {
		run("join world");
		// The left click is fired directly, because run offers only the right click, as use.
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR));
		assertTrue(p.shown.isEmpty());
		run("use");
		assertEquals(Arrays.asList(MENU), p.shown);
	}

	@Test
	public void particleMenuClicksAreCancelledAndSlot21OpensParticles() throws Exception {
		// Slot 23 of the menu is cancelled but opens nothing, so only the menu line is shown.
		assertTrue(run("perm Particles.command", "/Particles GUI", "click 23").isCancelled());
		assertEquals(1, p.shown.size());
		assertTrue(run("click 21").isCancelled());
		String menu = p.shown.get(1);
		assertTrue(menu, menu.startsWith("open §c§lParticles (45 slots), 11: RED_ROSE:0 x1 §b§lHearts, 12: EMERALD:0 x1 §9§lHappy villigar"));
		assertTrue(menu, menu.contains(", 32: SKULL_ITEM:2 x1 §a§lMob, ") && menu.endsWith(", 40: REDSTONE_BLOCK:0 x1 §c§lRemove all your particles"));
		// Seventeen parts: the header, then sixteen items, namely the fifteen particle slots and
		// slot 40.
		assertEquals(17, menu.split(", ").length);
	}

	@Test
	public void particlesMenuChoosesReplacesAndRemovesTheParticle() throws Exception {
		run("perm Particles.command", "/Particles GUI", "click 21");
		p.shown.clear();
		assertTrue(run("click 11").isCancelled());
		assertTrue(run("move", "click 29").isCancelled());
		assertTrue(run("move", "click 40").isCancelled());
		run("move");
		// Click 11 picks HEART and click 29 picks BARRIER. Click 40 removes the choice, so the
		// last move shows nothing. Each move shows only the particle chosen before it.
		assertEquals(Arrays.asList("particle HEART x1" + ABOVE, "particle BARRIER x1" + ABOVE), p.shown);
	}
}
