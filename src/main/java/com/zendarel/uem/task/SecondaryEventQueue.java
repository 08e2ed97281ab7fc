package com.zendarel.uem.task;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Same scheme as EventQueue with a capacity of 20. It has its own consumer thread, so tasks here
 * do not wait behind that queue.
 */
public final class SecondaryEventQueue {
	ArrayBlockingQueue queue = new ArrayBlockingQueue<QueueTask>(20);
	
	private static volatile SecondaryEventQueue instance;
	private SecondaryQueueWorker worker;

	private SecondaryEventQueue() {}

	public static SecondaryEventQueue getInstance() {
		if (instance == null) {
			synchronized (SecondaryEventQueue.class) {
				if (instance == null) {
					instance = new SecondaryEventQueue();
				}
			}
		}
		return instance;
	}

	public synchronized boolean enqueue(QueueTask task){
		boolean result = false;
		if(queue != null){
			try {
				// Above 18 entries the backlog is cleared, so put() never blocks on the full 20
				// while holding the lock.
				if(queue.size() > 18){
					queue.clear();
				}
				queue.put(task);
				result = true;
			} catch (Exception e) {
				queue.clear();
			}
			
			try {
				if(worker == null){
					worker = new SecondaryQueueWorker(this);
					worker.shutdown();
					worker.start();
				}
			} catch (Exception e) {
			}
		}
		return result;
	}
}
