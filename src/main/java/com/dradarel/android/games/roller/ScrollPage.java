/*
 * Each page attaches one LinearLayout to the parent frame when it is built, and showPage swaps
 * that layout's single child. Positions 0 through the board's last position get the adapter's
 * view; any other position gets this page's own empty FrameLayout. Scrolling sets the
 * LinearLayout's scrollX to the board's offset for this page relative to the current page, plus a
 * drag offset, so the pages line up as one strip.
 */
package com.dradarel.android.games.roller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Container for a single page of a carousel.  Each carousel has three pages
 * managed by the parent layout.  Each page holds a LinearLayout showing either
 * a View taken from the adapter or an empty FrameLayout when the requested
 * position doesn't exist.
 */

final class ScrollPage {

    public ScrollPage(CarouselLayout board, int index, FrameLayout parent) {
    	
        this.board		= board;

        frameLayout	= null;
        pageLayout	= null;
        currentView		= null;        
        
        pageIndex		= index;
        container		= parent;                
    
        // This FrameLayout is created once per page and reused as the placeholder for any
        // out-of-range position.
        frameLayout		= new FrameLayout(board.context);
        frameLayout		.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
               
        pageLayout		= new LinearLayout(board.context);
        pageLayout		.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        
        // Only pageLayout joins the parent here; the page's content is added later by showPage.
        container		.addView(pageLayout);
    }

    public int getScrollPosition() {
    	
        return pageLayout.getScrollX();
    }

    public void showPage(int index) {
    	
        // The old child is removed first, so pageLayout never holds more than one view.
        if (currentView != null) {
        	
            pageLayout.removeView(currentView);
        }

        // With no adapter, currentView is left as it was, so the view just removed is added back
        // below.
        if (board.adapter != null) {
        	
            // The range includes the last position. If the last position is 14, indexes 0 to 14
            // use the adapter, while -1 and 15 get the placeholder.
            if (index >= 0 && index <= board.getLastPosition()) {
            	
                // The previous view goes to the adapter as the view it may reuse.
                currentView = board.adapter.getView(index, currentView,
                        pageLayout);
            } 
            
            else 
            {            
                currentView = frameLayout;
            }
        }

        if (currentView != null) {
        	
            pageLayout.addView(currentView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));            
        }
    }
    
    public void scrollToOffset(int offset, int currentPage) {
    	
        // The drag offset adds to this page's base offset for the current page. Vertical scroll
        // always stays at 0.
        pageLayout.scrollTo			(board.getScrollOffset(pageIndex, currentPage)+offset, 0);
    }
    
    public void requestPageFocus() {
    	
        pageLayout.requestFocus();
    }    
    
    
    private CarouselLayout	board;
    private LinearLayout	pageLayout;    	
    private FrameLayout		frameLayout;
    private FrameLayout		container;

    /**
     * The view most recently added to pageLayout; showPage removes it on the next call.
     */
    private View			currentView;

    private int				pageIndex;
}
