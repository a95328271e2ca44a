/*
 * Plain helpers with no fields and no Android dependencies. They print "Hello", return the current
 * Date, throw a wrapped "Failed" exception, or compare successive System.currentTimeMillis
 * readings and print the outcome. The non-static ones need an instance but read no state from it.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class ClockUtils {

	void checkWallClock() {
		// The first reading fixes the baseline, and each later test takes a fresh reading.
		long start = System.currentTimeMillis();
		// True only when system time was set back between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseError() {
		try {
			// Thrown and caught locally, so the checked type never reaches callers, who receive a
			// RuntimeException that carries it as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() {
		// Returns a new object on each call, so callers may change it without affecting later
		// results.
		return new Date();
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowTimestamp() {
		return new Date();
	}

	public static void printSalute(String[] args) {
		// Prints "Hello" and a line separator whatever args holds.
		System.out.println("Hello");
	}

	void checkClockDirection() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClocks() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void idleWait() {
		// Ten empty iterations with no side effects.
		for (int i = 0; i < 10; i++) {
		}
	}

}
