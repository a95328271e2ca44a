/*
 * An Android activity that shows a fixed layout in onCreate and also carries standalone helpers
 * that share no fields. The helpers throw a RuntimeException around a checked "Failed" exception,
 * return a new Date for the present moment, print "Hello", run empty ten-step loops, or compare
 * System.currentTimeMillis readings and print whether time went back, stood still or moved
 * forward. None of them relies on the activity having been created.
 */
package com.fenvidor.excel.ui.cxjfxc2;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class FailureActivity extends Activity {

	public static void printIntro(String[] args) {
		// Prints one "Hello" line; args plays no part.
		System.out.println("Hello");
	}

	void rethrowChecked() {
		// The throw and catch are in the same method, so the method can only end by throwing the
		// RuntimeException, with the "Failed" exception as its cause.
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

	Date currentDate() {
		// Returns a new Date holding the current time in milliseconds since the epoch.
		return new Date();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first so the framework finishes its own setup before the
		// content view is set.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource into this activity's window.
		setContentView(R.layout.junk_com_fenvidor_excel_ui_cxjfxc2_activity_irasvc2);
	}

	/**
	 * args is never read, so null or empty input does not change what is printed.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date nowTimestamp() {
		// Each call builds a new instance, so results from separate calls are independent objects.
		return new Date();
	}

	void checkClockDirection() {
		// Baseline reading; each test below reads the clock again.
		long start = System.currentTimeMillis();
		// True only if system time was moved backwards between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeFlow() {
		// Same three-read comparison, printing exactly one of the three messages.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped() {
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

	Date currentTime() {
		return new Date();
	}

	void rethrowAsRuntime() {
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

	Date today() {
		return new Date();
	}

	void throwAbort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] options) {
		// options is ignored; the output is always "Hello".
		System.out.println("Hello");
	}

	void waitLoop() {
		// Ten empty iterations (i = 0 to 9) with nothing observable.
		for (int i = 0; i < 10; i++) {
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

	void checkClockDrift() {
		// The same clock comparison under a different local name; behaviour matches
		// checkClockDirection.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure() {
		// Ends only by throwing the wrapped exception.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] options) {
		System.out.println("Hello");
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

}
