// Stand-in for the com.flask.colorpicker library (not served by Maven Central): a colour wheel of
// dots (hue around, saturation outwards, `density` steps) where a touch picks the nearest dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 12;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    /**
     * Only a code constructor is given, while the library's view also takes an AttributeSet, so
     * this one cannot be inflated from a layout.
     */
    public ColorPickerView(Context context) {
        super(context);
    }

    public void setWheelType(WHEEL_TYPE wheelType) { this.wheelType = wheelType; }

    public void setDensity(int density) { this.density = Math.max(2, density); }

    public void setSelectedColor(int color) { selectedColor = color; invalidate(); }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) { this.listener = listener; }

    public int getSelectedColor() { return selectedColor; }

    private int rings() { return density / 2; }

    private int colorAt(int hueStep, int ring) {
        return Color.HSVToColor(new float[]{360f * hueStep / density, (float) ring / rings(), 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size == 0) size = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        for (int ring = 0; ring <= rings(); ring++) {
            float r = radius * ring / rings();
            float dot = wheelType == WHEEL_TYPE.FLOWER ? radius / rings() * (0.2f + 0.3f * ring / rings()) : radius / rings() * 0.35f;
            for (int h = 0; h < (ring == 0 ? 1 : density); h++) {
                double angle = 2 * Math.PI * h / density;
                int color = colorAt(h, ring);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                canvas.drawCircle(x, y, dot, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.BLACK);
                    canvas.drawCircle(x, y, dot, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        double dx = event.getX() - cx, dy = event.getY() - cy;
        int ring = (int) Math.round(Math.min(1.0, Math.hypot(dx, dy) / radius) * rings());
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        int hueStep = (int) Math.round(angle / (2 * Math.PI) * density) % density;
        setSelectedColor(colorAt(ring == 0 ? 0 : hueStep, ring));
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
