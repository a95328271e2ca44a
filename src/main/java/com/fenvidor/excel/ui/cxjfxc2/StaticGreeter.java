/*
 * Stateless helpers despite the name: only two static printers write "Hello". The other methods
 * compare successive System.currentTimeMillis readings and print a verdict, throw a
 * RuntimeException wrapping a checked "Failed" exception, return a new Date, or run an empty
 * ten-step loop.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class StaticGreeter {

	void checkClockDirection() {
		// The first reading sets the baseline for the comparisons below, each of which reads the
		// clock again.
		long start = System.currentTimeMillis();
		// True only if system time was set back between reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		// Ignores args and prints one line.
		System.out.println("Hello");
	}

	void failWithCause() {
		// The method always ends by throwing the RuntimeException; getCause() returns the "Failed"
		// exception.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		// Each call returns a separate new instance set to the current time.
		return new Date();
	}

	Date nowTimestamp() {
		return new Date();
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleWait() {
		// Each of the loops below runs ten empty iterations and leaves no trace.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
