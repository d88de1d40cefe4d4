/*
 * Draws a four-row, three-column numeric keypad in the lower half of the view and reports taps to
 * a listener. Nothing is computed until the first onDraw, when initKeyboard reads the laid-out
 * size and derives key sizes, text positions and the backspace bitmap. On every frame, drawKeys
 * paints the plain keypad and onDraw then overlays the touched key. onTouchEvent drives the state:
 * ACTION_DOWN records through handleTouch which key rectangle holds the point, ACTION_UP calls
 * onNumberClick or onDeleteClick for that key, and each gesture starts and ends with resetState.
 */
package com.alletor.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alletor.R;

/**
 * 自定义数字键盘控件，直接继承自View。
 */
public class NumberKeyboardView extends View {

//    数字点击监听接口：
    public interface OnNumberClickListener{
        /**
         * Receives the label recorded at ACTION_DOWN: "0" to "9", or "" for the bottom-left key;
         * the bottom-right key calls onDeleteClick instead.
         */
        void onNumberClick(String number);
        void onDeleteClick();
    }

    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 删除图标
     */
    private Bitmap backspaceBitmap;
    /**
     * 自定义控件的宽高和每个按键的宽高
     */
    private float viewWidth;
    private float viewHeight;
    private float keyWidth;
    private float keyHeight;
    /**
     * 在onDraw中，判断是否执行过初始化动作（initKeyboard方法中的操作）
     */
    private boolean initialized = false;
    /**
     * 删除图标的宽高
     */
    private float backspaceBitmapWidth;
    private float backspaceBitmapHeight;
    /**
     * 键盘第一列、第二列、第三列的中心位置坐标，单位：px
     */
    private float[] columnCenters=new float[3];
    /**
     * 键盘第一行、第二行、第三行、第四行的基线位置坐标，单位：px
     */
    private float[] rowBaselines=new float[4];
    /**
     * 选中按键上文字的绘制坐标
     */
    private float textX, textY;
    /**
     * 按键被选中的背景坐标
     * (left,top):左上角，(right,bottom):右下角
     */
    private float keyLeft,keyTop,keyRight,keyBottom;
    /**
     * 数字点击监听对象
     */
    private OnNumberClickListener numberClickListener;
    /**
     * 按键状态：0按下、1抬起。-1表示未按下
     */
    private int pressState = -1;
    /**
     * 记录按下的是哪个数字，如果没有点中则为null
     */
    private String pressedKey;

    /**
     * None of the constructors sets anything up; the paint, sizes and bitmap stay unset until the
     * first onDraw calls initKeyboard.
     */
    public NumberKeyboardView(Context context) {
        super(context);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 外部获取数字点击监听对象
     */
    public OnNumberClickListener getOnNumberClickListener() {
        return numberClickListener;
    }

    /**
     * 供外部设置数字点击监听时使用
     */
    public void setOnNumberClickListener(OnNumberClickListener numberClickListener) {
        // May be null; onTouchEvent then still tracks the press but reports nothing.
        this.numberClickListener = numberClickListener;
    }

    /**
     * 对View进行测绘
     * @param canvas - 画布
     */
    @SuppressLint({"DrawAllocation", "ResourceAsColor"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
//        执行初始化操作
        if (!initialized) {
            // Done lazily on the first draw because getWidth and getHeight only hold real values
            // after layout. The sizes are read once and are not recomputed if the view is later
            // resized.
            initKeyboard();
        }

        /**
         * 绘制数字键盘
         * 分2个步骤，第1步绘制按键背景，第2步绘制数字、删除图形
         * 顺序不可颠倒，不然数字会被背景遮住。
         */
        drawKeys(canvas);


        // textX and textY stay 0 unless handleTouch matched a key. This check skips the overlay
        // when nothing is touched, and also when a touch lands in a gap between keys, since
        // handleTouch may set textX for a column but leaves textY at 0.
        if (textX > 0 && textY > 0) {
            //按下
            if (pressState == 0) {
                // The overlay rectangle covers the icon that drawKeys drew, so the icon is drawn
                // again on top at the same position.
                if ("delete".equals(pressedKey)) {
                    //删除键，按键背景为白色
                    paint.setColor(Color.WHITE);
                    //绘制显示按下状态的按键背景
                    canvas.drawRoundRect(new RectF(keyLeft, keyTop,
                            keyRight, keyBottom), 10f, 10f, paint);
                    //绘制删除图标
                    canvas.drawBitmap(backspaceBitmap, columnCenters[2] - backspaceBitmapWidth / 2 + 10,
                            rowBaselines[3] - backspaceBitmapHeight / 2 - 10, paint);
                } else {
                    if (".".equals(pressedKey)){
                        //小数点按键，按键背景为白色
                        paint.setColor(Color.WHITE);
                    }else {
                        paint.setColor(getResources().getColor(R.color.colorTheme));
                    }
                    //绘制显示按下状态的按键背景
                    canvas.drawRoundRect(new RectF(keyLeft, keyTop,
                            keyRight, keyBottom), 10f, 10f, paint);
                    //数字
                    paint.setColor(getResources().getColor(R.color.colorTheme));
                    // The label is drawn after the overlay background; drawn before it, the filled
                    // rectangle would hide it.
                    paint.setTextSize(60);
                    paint.setStrokeWidth(2);
                    canvas.drawText(pressedKey, textX, textY, paint);
                }
            }
            //抬起
            else if (pressState == 1) {
                // Released look for the delete key: a theme-colour background with the icon drawn
                // again on top.
                if ("delete".equals(pressedKey)) {
                    //删除键背景为主题色
                    paint.setColor(getResources().getColor(R.color.colorTheme));
                    //绘制显示抬起状态的按键背景
                    canvas.drawRoundRect(new RectF(keyLeft, keyTop,
                            keyRight, keyBottom), 10f, 10f, paint);
                    //绘制删除图标
                    canvas.drawBitmap(backspaceBitmap, columnCenters[2] - backspaceBitmapWidth / 2 + 10,
                            rowBaselines[3] - backspaceBitmapHeight / 2 - 10, paint);
                } else {
                    if (".".equals(pressedKey)){
                        paint.setColor(getResources().getColor(R.color.colorTheme));
                    }else {
                        paint.setColor(Color.WHITE);
                    }
//                  绘制显示抬起状态的按键背景
                    canvas.drawRoundRect(new RectF(keyLeft, keyTop,
                            keyRight, keyBottom), 10f, 10f, paint);
                    // 数字
                    paint.setColor(Color.BLACK);
                    paint.setTextSize(60);
                    paint.setStrokeWidth(2);
                    canvas.drawText(pressedKey, textX, textY, paint);
                }
                //重置数据
                textX=0;
                // Both coordinates are cleared so the check at the top of this block fails on the
                // next frame. The released look is therefore drawn once, and the plain keypad
                // returns afterwards.
                textY=0;

            }
        }
    }

    /**
     * 计算某些view的相关数据
     */
    private void initKeyboard() {
        // The paint and bitmap are created here, once, rather than on every frame.
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
//        控件宽高
        viewWidth=getWidth();
        viewHeight=getHeight();

        backspaceBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.keyboard_backspace);

        //删除图标的宽高
        backspaceBitmapWidth=backspaceBitmap.getWidth();
        backspaceBitmapHeight=backspaceBitmap.getHeight();

        //9宫格按键中，每个按键的宽高
        keyWidth=(viewWidth-40)/3;
        // Three keys and four 10 px gaps span the width (3w + 40 = viewWidth). Four rows and five
        // 10 px gaps fill the lower half (4h + 50 = viewHeight / 2, so h = (viewHeight − 100) /
        // 8). For a 1080 × 800 view, keyWidth ≈ 346.7 and keyHeight = 87.5, so the columns start
        // at x = 10, ≈366.7 and ≈723.3 and the rows start at y = 410, 507.5, 605 and 702.5.
        keyHeight=(viewHeight-100)/8;
        //获取第一列、第二列、第三列的中心位置坐标
        columnCenters[0]=keyWidth/2;
        // Label x positions per column: keyWidth / 2, then a further keyWidth + 10 for each
        // following column. With keyWidth ≈ 346.7 they are ≈173.3, 530 and ≈886.7.
        columnCenters[1]=keyWidth*3/2+10;
        columnCenters[2]=keyWidth*5/2+20;
        //获取第一行、第二行、第三行、第四行的基线位置坐标
        rowBaselines[0] = keyHeight / 2 + 25 + viewHeight /2;
        // Each baseline is its row's top + keyHeight / 2 + 15, which is 15 px below the middle of
        // that row's keys. For the 800 px example the baselines are 468.75, 566.25, 663.75 and
        // 761.25.
        rowBaselines[1] = keyHeight * 3 / 2 + 35 + viewHeight /2;
        rowBaselines[2] = keyHeight * 5 / 2 + 45 + viewHeight /2;
        rowBaselines[3] = keyHeight * 7 / 2 + 55 + viewHeight /2;
        // Set last, so onDraw skips initKeyboard from now on.
        initialized = true;
    }

    /**
     * 绘制键盘的1-9按键，及删除图标
     * @param canvas - 画布
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void drawKeys(Canvas canvas) {
//        设置画笔（按键）颜色
        paint.setColor(Color.WHITE);
//        绘制按键背景
//        第一列（1 4 7）
        canvas.drawRoundRect(new RectF(10, viewHeight / 2 + 10, keyWidth + 10, viewHeight / 2 + 10 + keyHeight), 10f, 10f,paint);
        // Each rectangle has left = 10 + column × (keyWidth + 10) and top = viewHeight / 2 + 10 +
        // row × (keyHeight + 10). handleTouch and onDraw's overlay repeat these same bounds, so
        // all three must change together.
        canvas.drawRoundRect(new RectF(10, viewHeight / 2 + 20+keyHeight, keyWidth + 10, viewHeight / 2 + 20 + keyHeight*2), 10f, 10f,paint);
        canvas.drawRoundRect(new RectF(10, viewHeight / 2 + 30+keyHeight*2, keyWidth + 10, viewHeight / 2 + 30 + keyHeight*3), 10f, 10f,paint);

//         第二列（2 5 8）
        canvas.drawRoundRect(new RectF(keyWidth + 20, viewHeight / 2 + 10, keyWidth * 2 + 20, viewHeight / 2 + 10 + keyHeight), 10f, 10f,paint);
        canvas.drawRoundRect(new RectF(keyWidth + 20, viewHeight / 2 + 20 + keyHeight, keyWidth * 2 + 20, viewHeight / 2 + 20 + keyHeight*2), 10f, 10f,paint);
        canvas.drawRoundRect(new RectF(keyWidth + 20, viewHeight / 2 + 30 + keyHeight * 2, keyWidth * 2 + 20, viewHeight / 2 + 30 + keyHeight*3), 10f, 10f,paint);

//        第三列（3 6 9）
        canvas.drawRoundRect(new RectF(keyWidth * 2 + 30, viewHeight / 2 + 10, keyWidth * 3 + 30, viewHeight / 2 + 10 + keyHeight), 10f, 10f,paint);
        canvas.drawRoundRect(new RectF(keyWidth * 2 + 30, viewHeight / 2 + 20+keyHeight, keyWidth * 3 + 30, viewHeight / 2 + 20 + keyHeight*2), 10f, 10f,paint);
        canvas.drawRoundRect(new RectF(keyWidth * 2 + 30, viewHeight / 2 + 30+keyHeight*2, keyWidth * 3 + 30, viewHeight / 2 + 30 + keyHeight*3), 10f, 10f,paint);



//        第四行（. 0 删除）
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF( 10, viewHeight / 2 + 40 + keyHeight * 3,keyWidth + 10,  viewHeight / 2 + 40 + keyHeight*4), 10f, 10f,paint);


        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF( keyWidth + 20, viewHeight / 2 + 40 + keyHeight * 3,keyWidth * 2 + 20,  viewHeight / 2 + 40 + keyHeight*4), 10f, 10f,paint);

        // Only the delete key is grey here; onDraw's overlay turns it white while pressed and
        // theme-coloured when released.
        paint.setColor(Color.GRAY);
        canvas.drawRoundRect(new RectF( keyWidth * 2 + 30,viewHeight / 2 + 40 + keyHeight * 3,keyWidth * 3 + 30,  viewHeight / 2 + 40 + keyHeight*4), 10f, 10f,paint);

//        第1步结束，下面设置画笔属性
//        绘制键盘上的数字
        //画笔(数字)颜色，文字大小、粗细、
        paint.setColor(Color.BLACK);
        paint.setTextSize(60);
        paint.setStrokeWidth(2);
        // 第一行
        canvas.drawText("1", columnCenters[0], rowBaselines[0], paint);
        canvas.drawText("2", columnCenters[1], rowBaselines[0], paint);
        canvas.drawText("3", columnCenters[2], rowBaselines[0], paint);
        // 第二行
        canvas.drawText("4", columnCenters[0], rowBaselines[1], paint);
        canvas.drawText("5", columnCenters[1], rowBaselines[1], paint);
        canvas.drawText("6", columnCenters[2], rowBaselines[1], paint);
        // 第三行
        canvas.drawText("7", columnCenters[0], rowBaselines[2], paint);
        canvas.drawText("8", columnCenters[1], rowBaselines[2], paint);
        canvas.drawText("9", columnCenters[2], rowBaselines[2], paint);

        //第四行
        canvas.drawText(".", columnCenters[0], rowBaselines[3], paint);
        canvas.drawText("0", columnCenters[1], rowBaselines[3], paint);

        //删除图标
        canvas.drawBitmap(backspaceBitmap, columnCenters[2] - backspaceBitmapWidth / 2 + 10,
                rowBaselines[3] - backspaceBitmapHeight / 2 - 10, paint);
    }

    /**
     * 根据触摸事件(按下、抬起)的坐标，计算出按下哪个按键。
     * 按下：显示按键效果；抬起：执行点击监听numberClickListener的onNumberClick方法(数字点击)或onDeleteClick方法(删除键点击)
     * @param event - 手势事件
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //触摸事件的坐标
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:
                //重置数据
                resetState();
                //判断按下的坐标，按下的是哪个数字
                handleTouch(x, y);
                // resetState first clears whatever an earlier gesture left behind. Returning true
                // for ACTION_DOWN claims the gesture, so the view keeps receiving this touch's
                // events until ACTION_UP or ACTION_CANCEL.
                return true;
            //抬起
            case MotionEvent.ACTION_UP:
                //按键状态为抬起，调用invalidate()方法，重新绘制
                pressState =1;
                // invalidate only schedules a redraw; the listener below runs before that draw
                // happens.
                invalidate();
                // 触发监听
                if (numberClickListener != null && pressedKey != null) {
                    // pressedKey comes from ACTION_DOWN and the lift position is not checked, so
                    // sliding off a key and releasing elsewhere still reports the key first
                    // touched. pressedKey is null when the down landed outside every key, and then
                    // nothing is reported.
                    if (pressedKey.equals("delete")) {
                        numberClickListener.onDeleteClick();
                    }else numberClickListener.onNumberClick(pressedKey);
                    }
                //触发监听后重置数据
                resetState();
                return true;

//            当用户按压控件时 然后，控件发生了改变（比如，滑动离开）
            case MotionEvent.ACTION_CANCEL:
                // 取消时重置数据
                resetState();
                // A cancelled gesture clears the state without calling the listener.
                return true;
        }
        // Other actions, such as ACTION_MOVE, are left unhandled.
        return false;
    }

    /**
     * 重置数据（按键文字坐标、按键状态、选中按键）
     */
    private void resetState() {
        // A pressState of -1 and a null pressedKey mean no key is active; textX and textY at 0
        // turn off the overlay in onDraw.
        textX=0;
        textY=0;
        pressedKey=null;
        pressState=-1;
    }

    /**
     * 按下按键时，根据按下的坐标确定选中哪个按键
     * @param x - 坐标x
     * @param y - 坐标y
     */
    private void handleTouch(float x, float y) {
//       在按键范围之外，直接返回
        if(y < viewHeight /2){
            // Touches in the upper half return before pressState is set, so nothing is drawn or
            // reported for them.
            return;
        }
//        在第一列范围之内
        if(x >= 10 && x <=  keyWidth + 10){
            // Columns are tested first, then rows within each column, with both bounds inclusive.
            // In the 1080 × 800 example, the point (200, 450) lies in x 10 to ≈356.7 and y 410 to
            // 497.5, so it selects "1". A point in a 10 px gap matches no branch and leaves
            // pressedKey null.
            textX = columnCenters[0];
//            第一行
            if(y >= viewHeight / 2 + 10 && y <=  viewHeight / 2+ 10 + keyHeight){
                textY = rowBaselines[0];
                keyLeft = 10;
                keyTop = viewHeight / 2 + 10;
                keyRight = keyWidth + 10;
                keyBottom = viewHeight / 2 + 10 + keyHeight;
                pressedKey = "1";
            } else if(y >= viewHeight / 2 + 20+keyHeight && y <= viewHeight / 2 + 20 + keyHeight*2) { // 第二行
                keyLeft = 10;
                keyTop = viewHeight / 2 + 20+keyHeight;
                keyRight = keyWidth + 10;
                keyBottom = viewHeight / 2 + 20 + keyHeight*2;
                textY = rowBaselines[1];
                pressedKey = "4";
            }else if(y >= viewHeight / 2 + 30+keyHeight*2 && y <= viewHeight / 2 + 30 + keyHeight*3) { // 第三行
                keyLeft = 10;
                keyTop = viewHeight / 2 + 30+keyHeight*2;
                keyRight = keyWidth + 10;
                keyBottom = viewHeight / 2 + 30 + keyHeight*3;
                textY = rowBaselines[2];
                pressedKey = "7";
            }else if(y >= viewHeight / 2 + 40+keyHeight*3 && y <= viewHeight / 2 + 40 + keyHeight*4) { // 第四行
                keyLeft = 10;
                keyTop = viewHeight / 2 + 40+keyHeight*3;
                keyRight = keyWidth + 10;
                keyBottom = viewHeight / 2 + 40 + keyHeight*4;
                textY = rowBaselines[3];
                pressedKey="";
            }
//            第二列
        } else if(x >= keyWidth + 20 && x <= keyWidth * 2 + 20){
            textX = columnCenters[1];
//            第一行
            if(y >= viewHeight / 2+ 10 && y <= viewHeight / 2 + 10 + keyHeight) {
                keyLeft = keyWidth + 20;
                keyTop = viewHeight / 2 + 10;
                keyRight = keyWidth * 2 + 20;
                keyBottom = viewHeight / 2 + 10 + keyHeight;
                textY = rowBaselines[0];
                pressedKey = "2";
            }else if(y >= viewHeight / 2+ 20+keyHeight && y <= viewHeight / 2 + 20 + keyHeight*2) { // 第二行
                keyLeft = keyWidth + 20;
                keyTop = viewHeight / 2 + 20+keyHeight;
                keyRight = keyWidth * 2 + 20;
                keyBottom = viewHeight / 2 + 20 +keyHeight*2;
                textY = rowBaselines[1];
                pressedKey = "5";
            }else if(y >= viewHeight / 2+ 30+keyHeight*2 && y <= viewHeight / 2 + 30 + keyHeight*3) { // 第三行
                keyLeft = keyWidth + 20;
                keyTop = viewHeight / 2 + 30+keyHeight*2;
                keyRight = keyWidth * 2 + 20;
                keyBottom = viewHeight / 2 + 30 +keyHeight*3;
                textY = rowBaselines[2];
                pressedKey = "8";
            }else if(y >= viewHeight / 2+ 40+keyHeight*3 && y <= viewHeight / 2 + 40 + keyHeight*4) { // 第四行
                keyLeft = keyWidth + 20;
                keyTop = viewHeight / 2 + 40+keyHeight*3;
                keyRight = keyWidth * 2 + 20;
                keyBottom = viewHeight / 2 + 40 +keyHeight*4;
                textY = rowBaselines[3];
                pressedKey = "0";
            }
//            第三列
        } else if(x >= keyWidth * 2 + 30&& x <= keyWidth * 3 + 30){
            textX = columnCenters[2];
//            第一行
            if(y >= viewHeight / 2+ 10 && y <= viewHeight / 2 + 10 + keyHeight) { // 第一行
                keyLeft = keyWidth * 2 + 30;
                keyTop = viewHeight / 2+ 10;
                keyRight = keyWidth * 3 + 30;
                keyBottom = viewHeight / 2+ 10 + keyHeight;
                textY = rowBaselines[0];
                pressedKey = "3";
            }else if(y >= viewHeight / 2+ 20+keyHeight && y <= viewHeight / 2 + 20 + keyHeight*2) { // 第二行
                keyLeft = keyWidth * 2 + 30;
                keyTop = viewHeight / 2 + 20+keyHeight;
                keyRight = keyWidth * 3 + 30;
                keyBottom = viewHeight / 2 +20+keyHeight*2;
                textY = rowBaselines[1];
                pressedKey = "6";
            }else if(y >= viewHeight / 2+ 30+keyHeight*2 && y <= viewHeight / 2 + 30 + keyHeight*3) { // 第三行
                keyLeft = keyWidth * 2 + 30;
                keyTop = viewHeight / 2 + 30+keyHeight*2;
                keyRight = keyWidth * 3 + 30;
                keyBottom = viewHeight / 2 +30+keyHeight*3;
                textY = rowBaselines[2];
                pressedKey = "9";
            }else if(y >= viewHeight / 2+ 40+keyHeight*3 && y <= viewHeight / 2 + 40 + keyHeight*4) { // 第四行
                keyLeft = keyWidth * 2 + 30;
                keyTop = viewHeight / 2 + 40+keyHeight*3;
                keyRight = keyWidth * 3 + 30;
                keyBottom = viewHeight / 2 +40+keyHeight*4;
                textY = rowBaselines[3];
                // The bottom-right key is recorded as the marker "delete", which both onDraw and
                // onTouchEvent compare against.
                pressedKey = "delete";
            }
        }
        //按下的按键状态设置为0
        pressState = 0;
        // pressState becomes 0 even when no key matched. In that case onDraw still adds no overlay
        // because textY stays 0, and ACTION_UP reports nothing because pressedKey is null.
        invalidate();

    }
}
