/*
 * A plain class with no fields whose methods neither call each other nor touch Android: they read
 * the current time into Date objects, compare successive currentTimeMillis readings and print
 * which way time appeared to move, spin through empty ten-step loops, or throw a RuntimeException
 * wrapping a checked Exception.
 */
package com.fenvidor.excel.ui.xcrarf5;

import java.util.Date;

public class ClockUtils {
	/**
	 * Runs i from 0 to 9 with an empty body, so it has no result and no side effect.
	 */
	void busyWait(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	/**
	 * Each call builds a fresh Date holding the current time in milliseconds, so callers may
	 * change it without affecting other results.
	 */
	Date getTimestamp(){
        	return new Date();
	}
	/**
	 * The result depends on three reads: startTime 1200 and a second read of 1199 prints the
	 * time-travel line; a second read of 1200 and a third of 1201 prints the forward-moving line.
	 */
	void checkClockSkew(){
        	long startTime = System.currentTimeMillis();
        	if (System.currentTimeMillis() < startTime) {
    
       
            		System.out.println("Time travelling, woo hoo!");
        	}
        	else if (System.currentTimeMillis() == startTime) {
    
        
            		// Printed when the third read equals startTime after the second read was not
            		// below it.
            		System.out.println("Time stood still!");
        	}
        	else 
            		System.out.println("Ok, time still moving forward");
    		
	}
	void failWithWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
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
	Date getDateStamp(){
        	return new Date();
	}
	/**
	 * No input avoids the throw; catching RuntimeException around a call gives a getCause() that
	 * is the Exception carrying "Failed".
	 */
	void raiseWrapped(){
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
	Date getCurrentDate(){
        	return new Date();
	}
	void throwRuntimeFailure(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void spinIdle(){
        	for (int i=0; i<10; i++)
        	{
    		
        	}
	}
	Date getNow(){
        	return new Date();
	}
	void throwWrapped(){
        	try { 
    		
    		
        	   throw new Exception("Failed"); 
    
    		
        	} catch (Exception e) { 
    		
    		
        		    throw new RuntimeException(e); 
    		
        	}
	}
	void verifyClockOrder(){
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
