/*
 * Stateless helpers around the system clock: several return a new Date set to the present moment,
 * others compare two System.currentTimeMillis readings and print which way time went. The rest
 * print "Hello", throw a wrapped "Failed" exception, or run an empty ten-step loop.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class DateSupplier {

	void checkClockDirection() {
		// Baseline reading, compared below against fresh readings rather than a single stored one.
		long start = System.currentTimeMillis();
		// Reached only if system time was moved backwards between reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		// Each Date-returning method here builds its own new instance at call time.
		return new Date();
	}

	void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers catch a RuntimeException whose getCause() is the "Failed" exception.
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date nowTimestamp() {
		return new Date();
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

	void idleWait() {
		// Ten empty iterations; returns with nothing changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	void failFast() {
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

	Date currentTime() {
		return new Date();
	}

	Date today() {
		return new Date();
	}

	Date currentInstant() {
		return new Date();
	}

	void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
