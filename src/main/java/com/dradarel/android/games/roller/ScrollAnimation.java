/*
 * Animates the carousel's slots from a target slot's current scroll position to that slot's
 * resting offset. startScroll sets the start, end, duration and interpolator. Each frame,
 * getTransformation calls the base class, which in turn calls applyTransformation with the
 * progress. When the base reports completion, all three slots snap to the end offset. While frames
 * remain, the animation reports itself finished as soon as the board shows a finger down or a
 * drag.
 */
package com.dradarel.android.games.roller;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ScrollAnimation extends Animation {

    public ScrollAnimation(CarouselLayout board) {
    	
        this.board = board;
    }

    public void startScroll(int page) {
    	
        // Retargeting happens only when the requested page differs. A repeated request for the
        // same page just restarts from the current position.
        if (targetPage != page) {        
        	
            if (animating) {
            	
                // dir is 1 when the new page is the slot before the old target, otherwise -1.
                int dir = (page == CarouselLayout.prevSlot(targetPage))
                        ? 1
                        : -1;

                // A negative distance maps to 1. When the running animation's direction matches
                // dir, all slots first snap to the old end offset.
                if (((distance < 0) ? 1 : -1) == dir) {                	
                	
                	board.slots[0]	.scrollToOffset(endOffset, targetPage);
                	board.slots[1]	.scrollToOffset(endOffset, targetPage);
                	board.slots[2]	.scrollToOffset(endOffset, targetPage);                
                }
            }
                        
            targetPage	= page;
        }

        // The start is read from the target slot's live scroll position, so a restart carries on
        // from wherever that slot now sits.
        startOffset		= board.slots[targetPage].getScrollPosition();        
        endOffset		= board.getScrollOffset(targetPage, targetPage);        
        // Example: with startOffset 120 and endOffset 0, distance is -120.
        distance		= endOffset-startOffset;

        setDuration		(board.settleDuration);
        setInterpolator	(board.interpolator);

        animating		= true;
    }

    @Override
    protected void applyTransformation(float pct, Transformation trans) {
    	
        // Progress is capped at 1 so the scroll never passes endOffset.
        if (pct > 1.0f) {
        	
            pct		= 1.0f;
        }
        
        // With startOffset 120, distance -120 and pct 0.5, scrollPos is 120 + (int)(-60) = 60.
        int scrollPos = startOffset + (int) (distance * pct);        

        for (int i = 0; i < 3; i++) {
        	
            // For a positive distance the slot after the target is skipped, and for a negative one
            // the slot before it. With distance 0, all three slots move.
            if ((distance > 0 && i != CarouselLayout.nextSlot(
                    targetPage))
                    || (distance < 0 && i != CarouselLayout.prevSlot(
                            targetPage))) {
            	
                board.slots[i].scrollToOffset(scrollPos, targetPage);                
            }
        }
    }

    @Override
    public boolean getTransformation(long now, Transformation trans) {
    	
        boolean more = super.getTransformation(now, trans);

        // On completion every slot, including the one skipped above, snaps exactly to endOffset.
        if (!more) {
        	
            board.slots[0].scrollToOffset(endOffset, targetPage);
            board.slots[1].scrollToOffset(endOffset, targetPage);
            board.slots[2].scrollToOffset(endOffset, targetPage);
            animating		= false;
            more			 = false;
        } 
        
        else 
        {        
        	// Stops early as soon as a finger is down or dragging.
        	more		 = !board.fingerDown && !board.dragging;
        }
        
        return more;
    }

    private boolean			animating = false;
    private int				startOffset = 0;
    private int				endOffset = 0;
    private int				distance = 0;
    private int				targetPage = 0;
    private CarouselLayout	board;
}
