/*
 * An Android activity that, in onCreate, sets one layout resource as its content. Its other
 * methods stand alone and share no state: greeting printers, empty ten-step loops, a Date getter,
 * several identical clock-reading comparisons, and methods that turn a checked Exception into an
 * unchecked one.
 */
package com.fenvidor.excel.ui.xcrarf5;

import android.app.Activity;
import android.os.Bundle;

import com.gycy.cppcz.R;

import java.util.Date;

public class Axsfkg6Activity extends Activity {

	/**
	 * Prints "Hello" to standard output; args is never read.
	 */
	public static void sayHello(String args[]){
		System.out.println("Hello");
	}
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
	/**
	 * Returns after ten empty iterations, with i running from 0 through 9.
	 */
	void idleLoop(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void waitTenTimes(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void spinIdle(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void busyWait(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void verifyClockOrder(){
        	// First clock reading.
        	long startTime = System.currentTimeMillis();
        	// Each condition takes its own new reading, so the two tests compare startTime with
        	// different instants.
        	if (System.currentTimeMillis() < startTime) {
    
       
            		// Reachable only when the wall clock is set back between the first and second
            		// reads, as currentTimeMillis follows system time.
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		// Needs the second read to be at least startTime and the third to equal it,
            		// e.g. 7000, 7000, 7000 all within one millisecond.
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	void pauseBriefly(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * Same three-read comparison as verifyClockOrder; exactly one of the three messages prints per
	 * call.
	 */
	void checkClockOrder(){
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
	void compareClocks(){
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
	Date getCurrentDate(){
        	return new Date();
	}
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
	/**
	 * Throws on every call: the inner Exception is caught at once and rethrown as the cause of a
	 * RuntimeException.
	 */
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; an Activity override that skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_fenvidor_excel_ui_xcrarf5_activity_axsfkg6);
    }
}
