/*
 * An Android activity that sets one layout resource in onCreate; its other methods share no state
 * and are not called by onCreate, ranging from static "Hello" printers to Date getters, an empty
 * ten-step loop, a clock comparison and a method that throws a wrapped exception.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Jnzdlj9Activity extends Activity {

	/**
	 * Each static greeting method here prints the same line and ignores args.
	 */
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	public static void printWelcome(String args[]){
		System.out.println("Hello");
	}
	/**
	 * Control always leaves by the rethrown RuntimeException.
	 */
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	public static void displayGreeting(String args[]){
		System.out.println("Hello");
	}
	public static void sayHello(String args[]){
		System.out.println("Hello");
	}
	public static void greetUser(String args[]){
		System.out.println("Hello");
	}
	Date getNow(){
        	return new Date();
	}
	Date getCurrentDate(){
        	return new Date();
	}
	void spinIdle(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	public static void announceHello(String args[]){
		System.out.println("Hello");
	}
	Date getDateValue(){
        	return new Date();
	}
	/**
	 * startTime 6000 with later reads of 6000 and 6000 prints "Time stood still!"; the reads grow
	 * only once a millisecond has passed.
	 */
	void checkClockDirection(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	Date getTimestamp(){
        	return new Date();
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup first; the layout is inflated after.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_jnzdlj9);
    }
}
