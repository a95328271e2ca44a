/*
 * A plain class with no fields, where no method calls another. Several methods throw a
 * RuntimeException that wraps a checked Exception; others print a fixed greeting, loop ten times
 * with empty bodies, return the current Date, or compare successive clock readings.
 */
package com.fenvidor.excel.ui.xcrarf5;

import java.util.Date;

public class FailureUtils {
	/**
	 * Wrapping lets a checked Exception escape a method with no throws clause; the
	 * RuntimeException's cause keeps the "Failed" message.
	 */
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	/**
	 * The empty body means the ten iterations change nothing and produce no value.
	 */
	void pauseBriefly(){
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
	/**
	 * Static, so it can be called without an instance; args is not read.
	 */
	public static void printWelcome(String args[]){
		System.out.println("Hello");
	}
	void waitTenTimes(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	Date getCurrentDate(){
        	return new Date();
	}
	public static void sayHello(String args[]){
		System.out.println("Hello");
	}
	void throwRuntimeFailure(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void raiseWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	/**
	 * For example, startTime 900 with a second read of 900 and a third of 900 prints that time
	 * stood still; a third read of 901 prints the forward message instead.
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
	public static void showGreeting(String args[]){
		System.out.println("Hello");
	}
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
}
