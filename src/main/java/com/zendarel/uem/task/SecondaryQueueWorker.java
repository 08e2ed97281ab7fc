package com.zendarel.uem.task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Consumer for SecondaryEventQueue. take() blocks when empty, and task exceptions are swallowed,
 * skipping onComplete.
 */
final class SecondaryQueueWorker extends Thread {
	private AtomicBoolean running = new AtomicBoolean(false);
	private SecondaryEventQueue manager;

	public SecondaryQueueWorker(SecondaryEventQueue manager) {
		super();
		this.manager = manager;
	}

	protected final void shutdown() {
		running.set(true);
	}

	@Override
	public final void run() {
		while (running.get()) {
			try {
				QueueTask task = (QueueTask)manager.queue.take();
				if(task != null){
					task.execute();
					task.onComplete();
				}
			} catch (Exception e) {
			}
		}
	}
}
