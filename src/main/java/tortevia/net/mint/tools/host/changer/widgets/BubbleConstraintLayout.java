/*
 * Draws growing, fading circles behind the child views while the layout is attached. Attaching
 * starts two loops: run adds a circle at random intervals, and onDraw posts an invalidate every 10
 * ms so changing radii get redrawn. Each circle's animator grows and fades it, then removes it
 * from the shared list. Detaching clears the flag both loops check.
 */
package tortevia.net.mint.tools.host.changer.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleConstraintLayout extends ConstraintLayout implements Runnable {

    private Handler drawHandler, poolHandler;

    private boolean enableHandler;

    private int[] colors = new int[] {
            0x0098FFFF,
            0x009898FF,
            0x00FF9898,
            0x00FFFF98,
    };

    private List<Circle> circles;

    /**
     * A ViewGroup skips onDraw by default; setWillNotDraw(false) lets the circles be painted.
     */
    public BubbleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BubbleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * The list and handlers are created anew on each attach, and the first circle is scheduled
     * after 500 ms.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        enableHandler = true;
        circles = new ArrayList<>();
        drawHandler = new Handler();
        poolHandler = new Handler();
        poolHandler.postDelayed(this, 500);
    }

    /**
     * Clearing the flag ends both loops: a pending invalidate may still run, but onDraw then posts
     * no further one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        enableHandler = false;
        poolHandler.removeCallbacks(this);
    }

    /**
     * onDraw runs before the children are drawn, so the circles sit beneath them.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        for (Circle circle : circles) {
            canvas.drawCircle(
                    circle.cx,
                    circle.cy,
                    circle.radius,
                    circle.paint
            );
        }

        super.onDraw(canvas);

        if (enableHandler) {
            drawHandler.postDelayed(this::invalidate, 10);
        }
    }

    /**
     * Adds one circle and reschedules itself after 0 to 1999 ms while attached.
     */
    @Override
    public void run() {

        if (enableHandler) {
            Circle circle = new Circle();
            circles.add(circle);
            circle.animator.start();

            poolHandler.postDelayed(this, new Random().nextInt(2000));
        }
    }

    private class Circle {

        private Paint paint;
        private float radius, cx, cy;

        private ValueAnimator animator;

        private Circle() {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setColor(colors[new Random().nextInt(colors.length)]);
            this.paint.setAlpha(255);
            this.cx = new Random().nextInt(getWidth());
            this.cy = new Random().nextInt(getHeight());

            // The target radius is below 1000 and the duration is its integer part times 10 ms, so
            // 300.7 grows for 3000 ms.
            float maxRadius = new Random().nextFloat() * 1000;
            animator = ValueAnimator.ofFloat(0f, maxRadius);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration((int) maxRadius * 10);

            animator.addUpdateListener(animation -> {
                radius = (float) animation.getAnimatedValue();
                // Alpha falls with radius: at 150 of a 300 target it is 255 - 127 = 128, reaching
                // 0 at the end.
                paint.setAlpha(255 - (int) (radius / maxRadius * 255));
            });
            // Removing a finished circle keeps the list from growing while new circles keep
            // arriving.
            animator.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) { }
                @Override public void onAnimationEnd(Animator animation) { circles.remove(Circle.this); }
                @Override public void onAnimationCancel(Animator animation) { }
                @Override public void onAnimationRepeat(Animator animation) { }
            });
        }


    }

}
