// Stand-in for the Bukkit API: only what Lobby calls.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

// Ticks only advance when the server says so (tick); async tasks get a thread each.
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private final List<Thread> threads = new ArrayList<>();
	private long now;

	private static class Task {
		final Plugin plugin;
		final Runnable run;
		final long due;

		Task(Plugin plugin, Runnable run, long due) {this.plugin = plugin; this.run = run; this.due = due;}
	}

	public synchronized void runTaskLater(Plugin plugin, Runnable task, long delay) {tasks.add(new Task(plugin, task, now + Math.max(1, delay)));}

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread t = new Thread(task);
		t.setDaemon(true);
		synchronized (this) {
			threads.add(t);
			t.start();
		}
	}

	/** For the server: advances the ticks, running each task when due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			List<Task> due = new ArrayList<>();
			synchronized (this) {
				now++;
				for (Task t : tasks) if (t.due <= now) due.add(t);
				tasks.removeAll(due);
			}
			for (Task t : due) {
				try {
					t.run.run();
				} catch (Throwable e) {
					System.err.println("A task of " + t.plugin.getName() + " generated an exception");
					e.printStackTrace();
				}
			}
		}
	}

	/** For the server: waits up to millis for the async tasks to end. */
	public void waitAsync(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			Thread t;
			synchronized (this) {
				threads.removeIf(x -> !x.isAlive());
				if (threads.isEmpty()) return;
				t = threads.get(0);
			}
			long left = end - System.currentTimeMillis();
			if (left <= 0) return;
			try {
				t.join(left);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public synchronized void cancelTasks(Plugin plugin) {tasks.removeIf(t -> t.plugin == plugin);}
}
