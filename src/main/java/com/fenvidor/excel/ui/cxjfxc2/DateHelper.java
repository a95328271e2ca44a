/*
 * Stateless helpers that throw a RuntimeException wrapping a checked "Failed" exception, print
 * "Hello", run empty ten-step loops, or return a new Date for the present moment.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import java.util.Date;

public class DateHelper {

	void raiseError() {
		try {
			// Every throwing method here follows this pattern: the original exception is kept as
			// the cause, so its stack trace survives in the wrapper.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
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

	void idleWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printGreeting(String[] args) {
		// Each static printer ignores its argument array and writes one "Hello" line.
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		// A fresh Date stamped at the moment of construction.
		return new Date();
	}

	void spinWait() {
		// Loops from 0 to 9 with an empty body and changes nothing.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date nowTimestamp() {
		return new Date();
	}

	Date today() {
		return new Date();
	}

	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
