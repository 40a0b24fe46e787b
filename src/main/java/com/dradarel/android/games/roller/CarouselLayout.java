package com.dradarel.android.games.roller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows one page of an adapter at a time through three ScrollPage slots on the ring 0..2. The
 * current slot rests at scroll 0, its previous slot at +itemWidth (left of the screen) and its next
 * slot at -itemWidth (right of the screen), preloaded with the neighbouring pages.
 */
final class CarouselLayout extends FrameLayout {

	CarouselLayout(Context context, PageNavigator listener, int startPosition) {
		
		super(context);
		
		this.context	= context;
		this.listener	= listener;
		position		= startPosition;
		
		// The display width stands in for the page width until the first layout.
		itemWidth		= context.getResources().getDisplayMetrics().widthPixels;
		touchSlop		= ViewConfiguration.get(context).getScaledTouchSlop();
		detector		= new GestureDetector(context, new BoardGestureListener(this));
		
		for (int i = 0; i < 3; i++) {
			
			slots[i]	= new ScrollPage(this, i, this);
		}
	}
	
	static int prevSlot(int slot) {
		
		return (slot+2)%3;
	}
	
	static int nextSlot(int slot) {
		
		return (slot+1)%3;
	}
	
	/**
	 * Base scroll X of slot while current is the current slot. For example, with itemWidth 480 the
	 * previous slot gets 480, which draws its page one width to the left.
	 */
	int getScrollOffset(int slot, int current) {
		
		if (slot == prevSlot(current))
			return itemWidth;
		if (slot == nextSlot(current))
			return -itemWidth;
		
		return 0;
	}
	
	int getPosition() {
		
		return position;
	}
	
	int getLastPosition() {
		
		return adapter.getCount()-1;
	}
	
	void disableWraparound() {
		
		wraparound		= false;
	}
	
	void setScrollStep() {
		
		settleDuration	= 300;
		interpolator	= new DecelerateInterpolator();
	}
	
	void setAdapter(Adapter adapter) {
		
		this.adapter	= adapter;
		
		slots[prevSlot(currentSlot)]	.showPage(wrap(position-1));
		slots[currentSlot]				.showPage(position);
		slots[nextSlot(currentSlot)]	.showPage(wrap(position+1));
		scrollToRest();
	}
	
	public void showNext() {
		
		if (!wraparound && position == getLastPosition())
			return;
		
		// The old previous slot turns into the new next slot and loads the page after the new one.
		position		= wrap(position+1);
		currentSlot		= nextSlot(currentSlot);
		slots[nextSlot(currentSlot)].showPage(wrap(position+1));
		startSettle();
	}
	
	public void showPrevious() {
		
		if (!wraparound && position == 0)
			return;
		
		position		= wrap(position-1);
		currentSlot		= prevSlot(currentSlot);
		slots[prevSlot(currentSlot)].showPage(wrap(position-1));
		startSettle();
	}
	
	/**
	 * Lets this carousel take a gesture over from its child pages again.
	 */
	void allowInterception() {
		
		requestDisallowInterceptTouchEvent(false);
	}
	
	/**
	 * A drag holds the slides: a running settle stops at its next frame.
	 */
	void holdSlide() {
		
		dragging	= true;
	}
	
	/**
	 * Stops a running settle where the slots stand; a drag then goes on from there.
	 */
	void settleSlide() {
		
		clearAnimation();
	}
	
	/**
	 * A long press has no action of its own; the release settles the slots.
	 */
	void handleLongPress() {
	}
	
	/**
	 * Feeds the gesture detector. On release a drag past half a page moves one page, as a fling
	 * does; anything short of that slides back to the current page.
	 */
	boolean handleTouch(MotionEvent event) {
		
		int		action		= event.getActionMasked();
		
		if (action == MotionEvent.ACTION_DOWN)
			fingerDown		= true;
		
		// Events of a gesture whose down never came here are dropped.
		if (!fingerDown)
			return false;
		
		int		before		= position;
		
		detector.onTouchEvent(event);
		
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			
			boolean	dragged		= dragging;
			int		offset		= slots[currentSlot].getScrollPosition();
			
			fingerDown		= false;
			dragging	= false;
			
			// A fling has already changed the page and started its settle.
			if (position == before) {
				
				if (dragged && offset > itemWidth/2 && (wraparound || position < getLastPosition())) {
					
					showNext();
					listener.showPrevious();
				}
				
				else if (dragged && offset < -itemWidth/2 && (wraparound || position > 0)) {
					
					showPrevious();
					listener.showNext();
				}
				
				else
					startSettle();
			}
		}
		
		return true;
	}
	
	/**
	 * Takes over a sideways drag that starts on a page's picture or buttons; the child then gets a
	 * cancel, so only a plain tap reaches its click listener. The later events find no child and
	 * reach GameChoiceScreen.onTouchEvent, which hands them back to handleTouch.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			downEvent		= MotionEvent.obtain(event);
		
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX()-downEvent.getX()) > touchSlop) {
			
			handleTouch(downEvent);
			handleTouch(event);
			return true;
		}
		
		return false;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		super.onSizeChanged(w, h, oldw, oldh);
		
		itemWidth		= w;
		scrollToRest();
	}
	
	private int wrap(int page) {
		
		int		count		= adapter.getCount();
		
		return wraparound ? (page+count)%count : page;
	}
	
	private void scrollToRest() {
		
		slots[0].scrollToOffset(0, currentSlot);
		slots[1].scrollToOffset(0, currentSlot);
		slots[2].scrollToOffset(0, currentSlot);
	}
	
	private void startSettle() {
		
		ScrollAnimation	animation	= new ScrollAnimation(this);
		
		animation		.startScroll(currentSlot);
		startAnimation	(animation);
	}
	
	
	ScrollPage[]		slots			= new ScrollPage[3];
	int					currentSlot		= 0;
	int					itemWidth;
	int					settleDuration;
	Interpolator		interpolator;
	/**
	 * fingerDown: a finger is down and its down reached the detector. dragging: that finger
	 * drags the slots. Either stops a running ScrollAnimation.
	 */
	boolean				fingerDown		= false;
	boolean				dragging		= false;
	long				startTime;
	int					dragOrigin;
	PageNavigator		listener;
	Adapter				adapter;
	Context				context;
	
	private int				position;
	private boolean			wraparound		= true;
	private int				touchSlop;
	private GestureDetector	detector;
	private MotionEvent		downEvent;
}
