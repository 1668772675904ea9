/*
 * Children stack in the order they are added: background image, left menu, right menu, shadow and,
 * once attached, the activity's content on top. openMenu and closeMenu animate the content's and
 * the shadow's scale together with the chosen menu's alpha, around a pivot set on open. isOpened
 * flips at the start of each animation, and dispatchTouchEvent reads it to decide whether a touch
 * reaches the content, closes the menu or starts an opening swipe.
 */
package com.ixteto.medex.widget.reside_menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that lies behind the activity: opening it shrinks the activity's content towards one side
 * and shows the items of that side's menu. attachToActivity moves the activity's content into this
 * view. Side 0 is the left menu, side 1 the right one. While closed, the background and the menus
 * are hidden, so the activity looks as it did before.
 */
public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    /**
     * Length in milliseconds of both the opening and the closing animation.
     */
    private static final int ANIMATION_DURATION = 250;

    private Activity activity;
    private ImageView ivBackground;
    private View shadow;
    private ScrollView svLeftMenu;
    private ScrollView svRightMenu;
    private LinearLayout layoutLeftMenu;
    private LinearLayout layoutRightMenu;
    /**
     * The activity's own content, set by attachToActivity. openMenu, closeMenu and touch handling
     * all dereference it, so attachToActivity must have run first.
     */
    private View viewActivity;
    private boolean isOpened;
    private boolean shadowVisible = true;
    /**
     * Scale of the content while a menu is open; 0.5 halves its width and height.
     */
    private float scaleValue = 0.5f;
    /**
     * Side of the last openMenu call. closeMenu reuses it so the same menu fades out.
     */
    private int scaleDirection = DIRECTION_LEFT;
    private OnMenuListener menuListener;
    private List<Integer> disabledSwipeDirection = new ArrayList<>();
    private float downX;
    /**
     * True from the move that starts an opening swipe until that gesture's UP or CANCEL. While it
     * is set, the rest of the gesture is consumed here.
     */
    private boolean swiping;

    public ResideMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        ivBackground = new ImageView(activity);
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svLeftMenu = new ScrollView(activity);
        layoutLeftMenu = new LinearLayout(activity);
        layoutLeftMenu.setOrientation(LinearLayout.VERTICAL);
        svLeftMenu.addView(layoutLeftMenu);
        addView(svLeftMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svRightMenu = new ScrollView(activity);
        layoutRightMenu = new LinearLayout(activity);
        layoutRightMenu.setOrientation(LinearLayout.VERTICAL);
        svRightMenu.addView(layoutRightMenu);
        addView(svRightMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 24 density-independent pixels converted to pixels, for example 48 at density 2.0.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layoutLeftMenu.setPadding(padding, padding, padding, padding);
        layoutRightMenu.setPadding(padding, padding, padding, padding);
        layoutRightMenu.setGravity(Gravity.END);
        shadow = new View(activity);
        shadow.setBackgroundColor(0x40000000);
        addView(shadow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMenuVisibility(View.INVISIBLE);
    }

    /**
     * Moves the activity's content (the decor view's first child) into this view and puts this
     * view in its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup viewDecor = (ViewGroup) activity.getWindow().getDecorView();
        // Index 0 of the decor view is taken as the content, so this should run after the
        // activity's layout is set. This view is put back at index 0 to keep the decor's child
        // order.
        viewActivity = viewDecor.getChildAt(0);
        viewDecor.removeViewAt(0);
        addView(viewActivity, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewDecor.addView(this, 0);
    }

    public void setBackground(int imageResource) {
        ivBackground.setImageResource(imageResource);
    }

    public void setShadowVisible(boolean isVisible) {
        this.shadowVisible = isVisible;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public OnMenuListener getMenuListener() {
        return menuListener;
    }

    /**
     * A swipe in a disabled direction does not open that side's menu.
     */
    public void setSwipeDirectionDisable(int direction) {
        disabledSwipeDirection.add(direction);
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        if (direction == DIRECTION_LEFT) {
            layoutLeftMenu.addView(menuItem);
        } else {
            layoutRightMenu.addView(menuItem);
        }
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void openMenu(int direction) {
        scaleDirection = direction;
        // Set before the animation starts, so taps during the opening already count as taps on an
        // open menu.
        isOpened = true;
        setMenuVisibility(View.VISIBLE);
        svLeftMenu.setVisibility(direction == DIRECTION_LEFT ? View.VISIBLE : View.GONE);
        svRightMenu.setVisibility(direction == DIRECTION_RIGHT ? View.VISIBLE : View.GONE);
        shadow.setVisibility(shadowVisible ? View.VISIBLE : View.GONE);
        // The pivot lies outside the screen, so the shrunken content also moves away from the
        // opened menu.
        float width = getWidth();
        // For a 360-pixel width, a left menu puts the pivot at 540, and a scale of 0.5 maps the
        // content to 270..450, pushing it past the right edge and leaving the left side to the
        // menu. A right menu uses -180 and maps the content to -90..90.
        float pivotX = direction == DIRECTION_LEFT ? width * 1.5f : width * -0.5f;
        viewActivity.setPivotX(pivotX);
        viewActivity.setPivotY(getHeight() * 0.5f);
        shadow.setPivotX(pivotX);
        shadow.setPivotY(getHeight() * 0.5f);
        // The menu fades in from 0 to 1 while the content and the shadow shrink to scaleValue.
        AnimatorSet animation = scale(scaleValue, 0f, 1f);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (menuListener != null) {
                    menuListener.openMenu();
                }
            }
        });
        animation.start();
    }

    public void closeMenu() {
        isOpened = false;
        // Brings the content back to full size and fades the last-opened menu from 1 to 0.
        AnimatorSet animation = scale(1f, 1f, 0f);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips hiding when openMenu ran again before this close ended, so the reopened
                // menu stays visible.
                if (!isOpened) {
                    setMenuVisibility(View.INVISIBLE);
                }
                if (menuListener != null) {
                    menuListener.closeMenu();
                }
            }
        });
        animation.start();
    }

    private AnimatorSet scale(float scale, float menuAlphaFrom, float menuAlphaTo) {
        View menu = scaleDirection == DIRECTION_LEFT ? svLeftMenu : svRightMenu;
        AnimatorSet animation = new AnimatorSet();
        // The shadow scales 5% larger than the content, for example 0.525 at 0.5, so it shows as a
        // rim around the shrunken content.
        animation.playTogether(
                ObjectAnimator.ofFloat(viewActivity, "scaleX", scale),
                ObjectAnimator.ofFloat(viewActivity, "scaleY", scale),
                ObjectAnimator.ofFloat(shadow, "scaleX", scale * 1.05f),
                ObjectAnimator.ofFloat(shadow, "scaleY", scale * 1.05f),
                ObjectAnimator.ofFloat(menu, "alpha", menuAlphaFrom, menuAlphaTo));
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    private void setMenuVisibility(int visibility) {
        ivBackground.setVisibility(visibility);
        svLeftMenu.setVisibility(visibility);
        svRightMenu.setVisibility(visibility);
        shadow.setVisibility(visibility);
    }

    /**
     * While open, a tap on the shrunken content closes the menu instead of reaching it. While
     * closed, a horizontal swipe from left to right opens the left menu and one from right to left
     * the right menu, unless that direction is disabled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isOpened) {
            // Consumes the rest of the gesture that opened the menu, so its final UP does not land
            // on the content and close the menu at once.
            if (swiping) {
                if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    swiping = false;
                }
                return true;
            }
            Rect rect = new Rect();
            // getHitRect applies the view's scale, so the rectangle is the shrunken content's area
            // on screen.
            viewActivity.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                // DOWN and MOVE inside the content are consumed as well, so the content never sees
                // the tap; only the UP closes the menu.
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    closeMenu();
                }
                return true;
            }
            // Touches outside the content reach the visible menu's items.
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A rightward swipe (dx > 0) opens the left menu, and a leftward one opens the
                // right menu.
                int direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                // Requires four times the touch slop, for example 32 pixels of travel for a slop
                // of 8, so slight horizontal drift during a scroll does not open a menu.
                if (!swiping && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4
                        && !disabledSwipeDirection.contains(direction)) {
                    swiping = true;
                    // Children that already got the DOWN receive a CANCEL, so they drop any
                    // pressed state or pending click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    openMenu(direction);
                    return true;
                }
                break;
        }
        if (swiping) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnMenuListener {
        /**
         * Called when the menu starts to open.
         */
        void openMenu();

        /**
         * Called when the menu has closed.
         */
        void closeMenu();
    }
}
