/*
 * Image view that paints its drawable through a BitmapShader clipped to a circle, a rounded
 * rectangle or an oval, chosen by type, which starts at 0 (TYPE_CIRCLE). onMeasure makes circle
 * views square and sets diameter and radius, and onSizeChanged builds rect from the view size.
 * Each onDraw rebuilds the shader, scaling the bitmap to cover the shape. setType and
 * setRoundRadius repaint only when the value actually changes.
 */
package com.quatevex.newmedia.spread.qrcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ZQRoundOvalImageView extends ImageView {
    
    public final static int TYPE_CIRCLE = 0;
    public final static int TYPE_ROUND_RECT = 1;
    public final static int TYPE_OVAL = 2;
    
    public static final int DEFAULT_RADIUS=10;//默认圆角
    /**
     * Corner radius in pixels for TYPE_ROUND_RECT; initPaint starts it at 1.
     */
    public int roundRadius;
    
    public Paint paint;
    /**
     * radius and diameter are written only by onMeasure, and only in circle mode.
     */
    public int radius;
    public int diameter;
    public int padding;
    public BitmapShader shader;
    public Matrix matrix;
    public RectF rect;
    public int type;
    
    public ZQRoundOvalImageView( Context context )
    {
        this( context, null );
    }
    
    public ZQRoundOvalImageView( Context context, AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }
    
    public ZQRoundOvalImageView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initPaint();
    }
    
    /**
     * Reuses a BitmapDrawable's own bitmap. Any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size. A non-positive intrinsic width or height falls back to the
     * view's size, kept at least 1 pixel so createBitmap gets a valid size.
     */
    private Bitmap drawableToBitmap(Drawable drawable){
        if(drawable instanceof BitmapDrawable){
            return ((BitmapDrawable)drawable).getBitmap();
        }
        
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0) intrinsicWidth = Math.max(getWidth(), 1);
        if (intrinsicHeight <= 0) intrinsicHeight = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        
        return bitmap;
    }
    
    private void initPaint(){
        
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix= new Matrix();
        roundRadius=1;
    }
    
    private void initShader(){
        Drawable drawable = getDrawable();
        if(drawable == null){
            return;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        
        shader=new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        
        // Picks one uniform scale so the bitmap covers the shape. A circle of diameter 200 over a
        // 400x300 bitmap scales by 200/300 ≈ 0.67. A 300x200 view over a 150x200 bitmap takes
        // max(2.0, 1.0) = 2.0, so the extra height falls outside rect.
        float scale = 1.0f;
        if(type == TYPE_CIRCLE){
            int bSize=Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale=1.0f*diameter/bSize;//diameter是圆形布局的直径
        }else if(type == TYPE_ROUND_RECT || type == TYPE_OVAL){
            float sx=1.0f*getWidth()/bitmap.getWidth();
            float sy=1.0f*getHeight()/bitmap.getHeight();
            scale=Math.max(sx, sy);
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }
    
  public int dp2px(int dp){
      
      // Truncates toward zero: 10 dp at density 1.5 gives 15 px, while 3 dp gives 4.5 and returns
      // 4.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }
  
  public int getRoundRadius() {
    return roundRadius;
}

public int getType() {
    return type;
}
    
    @Override
    public void onDraw( Canvas canvas )
    {
        if(getDrawable() == null){
            return;
        }
        
        // The shader is rebuilt on every draw, so a new drawable or size takes effect without any
        // other call.
        initShader();
        
        if(type == TYPE_CIRCLE){
            // Centred at (radius, radius), so the circle fills the top-left square set by
            // onMeasure.
            canvas.drawCircle(radius, radius, radius, paint);
        }else if(type == TYPE_ROUND_RECT){
            
            paint.setColor(Color.RED);
            
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }else if(type == TYPE_OVAL){
            canvas.drawOval(rect, paint);
        }
    }
    
    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        if(type == TYPE_CIRCLE){
            
            // Circle views become square at the smaller side: 300x200 measures as 200x200, giving
            // radius 100.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            diameter = size;
            radius=size/2;
            setMeasuredDimension(size, size);
        }
    }
    
    @Override
    public void onSizeChanged( int w, int h, int oldw, int oldh )
    {
        super.onSizeChanged( w, h, oldw, oldh );
        // Rounded-rect and oval drawing both use this rect, so it is rebuilt on every size change.
        rect=new RectF(0, 0, getWidth(), getHeight());
    }
    
    public void setRoundRadius( int roundRadius)
    {
        if (this.roundRadius!=roundRadius) {
            this.roundRadius = roundRadius;
            //修改后重绘
            invalidate();
        }
        
    }
    
    public void setType( int type )
    {
        if (this.type!=type) {
            this.type = type;
            invalidate();
        }
    }
    
    
}
