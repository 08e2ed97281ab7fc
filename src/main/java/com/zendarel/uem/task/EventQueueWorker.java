package com.zendarel.uem.task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single consumer; take() blocks while the queue is empty. An exception from execute() skips
 * onComplete, and the loop keeps going.
 */
final class EventQueueWorker extends Thread {
	private AtomicBoolean running = new AtomicBoolean(false);
	private EventQueue manager;

	public EventQueueWorker(EventQueue manager) {
		super();
		this.manager = manager;
	}

	/**
	 * Sets running to true; run() loops only while it is true.
	 */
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
