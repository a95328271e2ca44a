/*
 * A plain class with no fields where no method calls another: it holds static greeting printers,
 * getters that return the current Date, empty ten-step loops, a pair of clock-reading comparisons,
 * and methods that rethrow a checked Exception as a RuntimeException.
 */
package com.fenvidor.excel.ui.xcrarf5;

import java.util.Date;

public class MiscUtils {
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
	Date getNow(){
        	return new Date();
	}
	Date getTimestamp(){
        	return new Date();
	}
	/**
	 * Finishes once i reaches 10, having done nothing in the body.
	 */
	void busyWait(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * Rethrowing as RuntimeException keeps the original as cause, so the "Failed" message remains
	 * available.
	 */
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	public static void printWelcome(String args[]){
		System.out.println("Hello");
	}
	Date getCurrentDate(){
        	return new Date();
	}
	/**
	 * For startTime 8000 and a second read of 7990 after a clock adjustment, the first branch
	 * prints the time-travel line.
	 */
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
	void spinIdle(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	Date getDateStamp(){
        	return new Date();
	}
	/**
	 * Returns a new Date at the current millisecond.
	 */
	Date getDateValue(){
        	return new Date();
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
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
	public static void printGreeting(String args[]){
		System.out.println("Hello");
	}
}
