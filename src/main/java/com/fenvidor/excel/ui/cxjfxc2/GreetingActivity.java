/*
 * An Android activity that sets one layout when it is created, plus helpers that share no fields
 * or calls. They print "Hello" to standard output, return a new Date for the present moment, throw
 * a RuntimeException that wraps a checked "Failed" exception, run an empty ten-step loop, or
 * compare successive System.currentTimeMillis readings and print which way time appeared to move.
 * Helper order does not matter, and none reads activity state.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class GreetingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call has to come before setContentView so that framework setup is
		// finished.
		super.onCreate(savedInstanceState);
		// Replaces the window content with the inflated layout resource.
		setContentView(R.layout.junk_com_fenvidor_excel_ui_cxjfxc2_activity_ozxdxd3);
	}

	public static void printSalute(String[] args) {
		// Prints one "Hello" line; args is not read.
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void spinWait() {
		// Counts to ten with an empty body, so it returns with nothing changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate() {
		// A fresh Date stamped at construction; later calls give later or equal times unless the
		// system clock is changed.
		return new Date();
	}

	void checkClockDirection() {
		// Baseline reading; the comparisons below take new readings.
		long start = System.currentTimeMillis();
		// Reached only when system time went backwards between reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date nowTimestamp() {
		return new Date();
	}

	Date today() {
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void raiseError() {
		// Throws and catches locally so that the caller gets an unchecked RuntimeException with
		// the "Failed" exception as its cause.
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

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void compareClocks() {
		// Same three-read logic, printing exactly one message per call.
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

	void checkClockDrift() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] options) {
		// options is ignored; the output is always "Hello".
		System.out.println("Hello");
	}

	void throwFailure() {
		try {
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

	Date getNowDate() {
		// Each of these getters returns its own new Date for the current moment.
		return new Date();
	}

	Date getStartDate() {
		return new Date();
	}

	Date getCurrentDate() {
		return new Date();
	}

}
