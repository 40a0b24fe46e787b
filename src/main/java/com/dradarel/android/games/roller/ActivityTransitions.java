package com.dradarel.android.games.roller;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**	Class that allows setting a custom transition animation between activities 
*
*/

public final class ActivityTransitions {
	
	/**	Override the transition to the next activity with a custom animation 
	*/ 
	
	public static void overrideTransition(Context context) {

		// Order matters: the enter animation comes first, then the exit animation, as
		// overridePendingTransition expects.
		Integer[] paramValues = new Integer[]{R.anim.mainfadein,
											  R.anim.splashfadeout};
			
		try {

			// overrideMethod is null where Activity lacks overridePendingTransition. The call is
			// then skipped and the default transition stays.
			if (overrideMethod != null) {
								
				// Invoked on context, so context must be an Activity. The Object[] cast passes the
				// two Integers as separate arguments.
				overrideMethod.invoke(context, (Object[])paramValues);
			}
		} 
		
		catch (InvocationTargetException ite) {
			
			// Runtime exceptions and errors from the call surface unchanged. Checked ones are
			// wrapped.
			Throwable wrapped = ite.getCause();
			
			if (wrapped instanceof RuntimeException) {
			
				throw ((RuntimeException)wrapped);
			}
			
			if (wrapped instanceof Error) {
			
				throw ((Error)wrapped);
			}
			
			throw new RuntimeException(ite);
		} 
		
		catch (IllegalAccessException ie) {
			
			System.err.println("unexpected " + ie);
		}
	}

	private static Method findOverride() {

		Method 	result  = null;

		try	{
						
			result = Activity.class.getMethod("overridePendingTransition", new Class[]{
												Integer.TYPE, Integer.TYPE});
		} 
		
		catch(NoSuchMethodException ex)	{
			
			// Not available. This is not an error. Just return null.
		}

		return result;
	}

	private static final Method overrideMethod;

	/**
	 * Looked up once, when the class loads.
	 */
	static
	{
		overrideMethod = findOverride();
	}
}
