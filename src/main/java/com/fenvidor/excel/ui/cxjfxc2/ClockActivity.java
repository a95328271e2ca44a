/*
 * An Android activity that only shows a fixed layout when created, plus standalone helpers that
 * share no fields and never call one another. The helpers are of four kinds: static printers that
 * write "Hello" to standard output, methods that return a new Date for the current moment, methods
 * that always throw a RuntimeException wrapping a checked Exception, and clock checks that sample
 * System.currentTimeMillis and print which way time appeared to move. No helper reads activity
 * state, so call order among them does not matter.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class ClockActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass call before the activity sets up its own content.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it this activity's view; no other method here
		// touches views.
		setContentView(R.layout.junk_com_fenvidor_excel_ui_cxjfxc2_activity_ihptkk10);
	}

	void throwWrapped() {
		// The checked Exception is thrown and caught inside this method, so callers see only a
		// RuntimeException whose cause is the "Failed" exception; there is no normal return.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] args) {
		// Ignores args, so a null or empty array prints the same line.
		System.out.println("Hello");
	}

	Date currentTime() {
		// Each call builds a new Date holding the construction time in milliseconds since the
		// epoch, so two calls can differ by the time elapsed between them.
		return new Date();
	}

	Date currentDate() {
		return new Date();
	}

	void raiseError() {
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
		// Runs ten empty iterations (i = 0 to 9) and returns with no state changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date today() {
		return new Date();
	}

	void checkClockDirection() {
		// Baseline reading; each comparison below reads the clock again instead of reusing one
		// second sample.
		long start = System.currentTimeMillis();
		// This branch is taken only if the wall clock moved backwards between reads, because
		// currentTimeMillis follows system time.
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

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		// Same three-read comparison as checkClockDirection, printing exactly one of the three
		// messages.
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

	void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeFlow() {
		// The same branch logic under another local name; the outcome depends only on the clock
		// readings.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClocks() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	/**
	 * Always ends by throwing a RuntimeException with the "Failed" exception as its cause.
	 */
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date getCurrentDate() {
		return new Date();
	}

	void checkClockOffset() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStartDate() {
		return new Date();
	}

	/**
	 * Each of these loops runs ten empty iterations and has no effect that callers can observe.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
