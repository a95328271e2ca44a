package com.fenvidor.excel.ui.cxjfxc2;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

/**
 * The screen's content comes only from the layout resource set in onCreate. Every other method
 * here runs only when something calls it directly.
 */
public class ClockActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass call. Skipping it makes Activity throw
		// SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk_com_fenvidor_excel_ui_cxjfxc2_activity_ihptkk10);
	}

	/**
	 * Never returns normally. It always throws a RuntimeException whose cause is a checked
	 * Exception with the message "Failed".
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so null or empty input has no effect. Each call prints one
	 * line to standard output.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new mutable Date with millisecond precision, taken at the moment of the
	 * call.
	 */
	Date currentTime() {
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

	/**
	 * The loop has an empty body and no side effects, so it gives no measurable delay.
	 */
	void idleWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date today() {
		return new Date();
	}

	/**
	 * Every comparison reads the clock again. The first branch runs only if the wall clock was set
	 * back after start was taken. Ties are common at millisecond resolution.
	 */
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

	Date nowTimestamp() {
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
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

	void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
