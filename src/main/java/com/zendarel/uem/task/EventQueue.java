package com.zendarel.uem.task;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Lazily created singleton with one consumer thread. enqueue is synchronized on the instance.
 */
public final class EventQueue {
	ArrayBlockingQueue queue = new ArrayBlockingQueue<QueueTask>(100);
	
	private static volatile EventQueue instance;
	private EventQueueWorker worker;

	private EventQueue() {}

	public static EventQueue getInstance() {
		if (instance == null) {
			synchronized (EventQueue.class) {
				if (instance == null) {
					instance = new EventQueue();
				}
			}
		}
		return instance;
	}

	public synchronized boolean enqueue(QueueTask task){
		boolean result = false;
		if(queue != null){
			try {
				// Above 98 entries the whole backlog is dropped. This keeps put() below capacity
				// 100, so it never blocks while holding the lock.
				if(queue.size() > 98){
					queue.clear();
				}
				queue.put(task);
				result = true;
			} catch (Exception e) {
				queue.clear();
			}
			
			try {
				// The worker is created on the first enqueue only. shutdown() sets running to true
				// and must precede start(), or run() exits at once.
				if(worker == null){
					worker = new EventQueueWorker(this);
					worker.shutdown();
					worker.start();
				}
			} catch (Exception e) {
			}
		}
		return result;
	}
}
