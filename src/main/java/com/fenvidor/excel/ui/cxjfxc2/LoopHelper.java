/*
 * Stateless helpers: empty ten-step loops, methods that return a new Date for the present moment,
 * static printers of "Hello", a method that throws a wrapped "Failed" exception, and one clock
 * comparison that prints which way time appeared to move.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class LoopHelper {

	void spinWait() {
		// Ten iterations, i from 0 to 9, with an empty body; nothing is changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date currentTime() {
		// A new Date stamped at construction, in milliseconds since the epoch.
		return new Date();
	}

	void raiseError() {
		// Caught straight away and rethrown unchecked, keeping the original as its cause.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowTimestamp() {
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date today() {
		return new Date();
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		// Baseline reading; each test below takes a fresh reading, so start=5000 followed by 5000
		// and then 5001 prints "moving forward".
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleWait() {
		// Same empty ten-step loop as spinWait.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate() {
		return new Date();
	}

}
