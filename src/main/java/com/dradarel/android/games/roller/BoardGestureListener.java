/*
 * Turns touch gestures on a CarouselLayout into board actions. Downs, taps and long presses settle
 * any running slide. A horizontal scroll drags all three slots together by an offset that is
 * capped by time and by width. A fast horizontal fling pages the board one way while telling the
 * board's listener to page the other way. The listener has no state of its own: it reads and
 * writes the board's dragging, startTime, dragOrigin, slots and currentSlot fields directly.
 */
package com.dradarel.android.games.roller;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {
 
	BoardGestureListener(CarouselLayout board) {
        
    	this.board		= board;        
    }  
    
    @Override
    public boolean onDown(MotionEvent event) {
      
    	board.allowInterception();     	
    	board.settleSlide();  
    	
        // Returning true marks the down event as consumed for this gesture.
        return true;
    }
    
    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {           

    	// Only move events drive the drag, so a scroll reported on any other action leaves the
    	// slots where they are.
    	if (event2.getAction() == MotionEvent.ACTION_MOVE) {
    		
    		// When no drag is in progress, a new drag starts here. It records the start time and the
    		// current slot's scroll position as the base the drag adds to.
    		if (!board.dragging) {
    			
    			board.allowInterception();           	
    			board.holdSlide();
    			board.settleSlide();
    			board.startTime		= System.currentTimeMillis();           	
    			board.dragOrigin	= board.slots[board.currentSlot].getScrollPosition();        	
    		}
    		
    		// The drag may move at most as far as the settle speed allows since the drag started
    		float	maxOffset		= board.itemWidth/((float)board.settleDuration/1000.0f)*((float)(System.currentTimeMillis()-board.startTime)/1000.0f);
    		// dragX is positive when the finger has moved left of where the gesture began.
    		float	dragX			= event1.getX()-event2.getX();
    		
    		// dragX is clamped to plus or minus maxOffset. For example, with itemWidth 480,
    		// settleDuration 500 and 250 ms since the drag began, maxOffset is 480/0.5*0.25 = 240,
    		// so a 300 px move is cut to 240.
    		if(dragX < -maxOffset)
    			dragX = -maxOffset;
    		
    		int	offset			= Math.round		((dragX > maxOffset ? maxOffset : dragX)+board.dragOrigin);
    		
    		// The total offset never goes past one item width either way, so a drag shows at most
    		// the neighbouring page.
    		if(offset >= board.itemWidth)
    			offset = board.itemWidth;
    		if(offset <= -(board.itemWidth))
    			offset = -(board.itemWidth);    			
    		
    		// All three slots get the same offset relative to currentSlot, so they move as one
    		// strip.
    		board.slots[0].scrollToOffset(offset, board.currentSlot);
    		board.slots[1].scrollToOffset(offset, board.currentSlot);
    		board.slots[2].scrollToOffset(offset, board.currentSlot);    		
    	}
    	
        return false;
    }
    
    @Override
    public boolean onSingleTapUp(MotionEvent event) { 
    	    	
    	board.settleSlide();        

        return false;
    }
    
    @Override
    public void onLongPress(MotionEvent event) {
    	
    	board.settleSlide();
    	// The slide is settled first, and then the board handles the long press itself.
    	board.handleLongPress();
    }
    
    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
    	    
    	// A fling counts only if vertical travel is at most 250, horizontal travel is over 120 and
    	// horizontal speed is over 400.
    	if (Math.abs(event1.getY()-event2.getY()) <= 250) {
	        	
	    	// When the finger moves right, the board shows its previous page while the listener is
	    	// told showNext, the opposite direction.
	    	if (event2.getX() - event1.getX() > 120 && Math.abs(velocityX) > 400) {
	            
	            board.showPrevious();        			
	            board.listener.showNext();        			
	        }
	            	 
	        // When the finger moves left, the board shows its next page and the listener gets
	        // showPrevious.
	        if (event1.getX() - event2.getX() > 120 && Math.abs(velocityX) > 400) {
	            
	            board.showNext();        			
	            board.listener.showPrevious();        			
	        }	
    	}	
                
        return false;
    }
    
    @Override
    public void onShowPress(MotionEvent event) {
                
    }
    

    private CarouselLayout	board;
}
