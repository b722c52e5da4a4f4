/*
 * Describes a shape as four corner treatments, four corner sizes and four edge treatments, all
 * fixed once a model exists. New models come from a Builder, which is filled by hand, copied from
 * an existing model, or produced by the static builder methods. Those methods resolve a theme and
 * style into a TypedArray and let fromTypedArray read corner families and sizes from it. The
 * withCornerSize methods copy a model into a Builder, change only the sizes and build a new model,
 * leaving the original as it was. isRounded reports whether the shape reduces to a plain rounded
 * rectangle for given bounds.
 */
package unnamed;

import com.google.android.material.shape.RoundedCornerTreatment;

import com.google.android.material.shape.RelativeCornerSize;

import com.google.android.material.shape.EdgeTreatment;

import com.google.android.material.shape.CutCornerTreatment;

import com.google.android.material.shape.CornerSize;

import com.google.android.material.shape.AbsoluteCornerSize;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel implements ShapeProvider {
  /**
   * A relative size of 0.5 resolves to half the shorter side of the bounds it is measured against.
   */
  public static final RelativeCornerSize HALF_SIZE = new RelativeCornerSize(0.5f);

  
  public final SheetCallback topLeftCorner;
  
  public final SheetCallback topRightCorner;
  
  public final SheetCallback bottomRightCorner;
  
  public final SheetCallback bottomLeftCorner;
  
  public final CornerSize topLeftCornerSize;
  
  public final CornerSize topRightCornerSize;
  
  public final CornerSize bottomRightCornerSize;
  
  public final CornerSize bottomLeftCornerSize;
  
  public final EdgeTreatment topEdge;
  
  public final EdgeTreatment bottomEdge;
  
  public final EdgeTreatment leftEdge;
  
  public final EdgeTreatment rightEdge;
  
  /**
   * Rounded corners with zero size and plain edges, so the default shape is a sharp-cornered
   * rectangle.
   */
  public ShapeAppearanceModel() {
    this.topLeftCorner = new RoundedCornerTreatment();
    this.topRightCorner = new RoundedCornerTreatment();
    this.bottomRightCorner = new RoundedCornerTreatment();
    this.bottomLeftCorner = new RoundedCornerTreatment();
    this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
    this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
    this.topEdge = new EdgeTreatment();
    this.bottomEdge = new EdgeTreatment();
    this.leftEdge = new EdgeTreatment();
    this.rightEdge = new EdgeTreatment();
  }
  
  /**
   * Copies references, so a model shares its treatment, size and edge objects with the builder
   * that made it.
   */
  private ShapeAppearanceModel(Builder paramBuilder) {
    this.topLeftCorner = paramBuilder.topLeftCorner;
    this.topRightCorner = paramBuilder.topRightCorner;
    this.bottomRightCorner = paramBuilder.bottomRightCorner;
    this.bottomLeftCorner = paramBuilder.bottomLeftCorner;
    this.topLeftCornerSize = paramBuilder.topLeftCornerSize;
    this.topRightCornerSize = paramBuilder.topRightCornerSize;
    this.bottomRightCornerSize = paramBuilder.bottomRightCornerSize;
    this.bottomLeftCornerSize = paramBuilder.bottomLeftCornerSize;
    this.topEdge = paramBuilder.topEdge;
    this.bottomEdge = paramBuilder.bottomEdge;
    this.leftEdge = paramBuilder.leftEdge;
    this.rightEdge = paramBuilder.rightEdge;
  }
  
  public static Builder builder(Context paramContext, int paramInt1, int paramInt2) {
    // Corners with no size attribute fall back to zero.
    AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0F);
    // The first int is applied as the theme. A nonzero second int is layered on top with force
    // set, so its values replace those of the theme.
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(paramContext, paramInt1);
    if (paramInt2 != 0)
      contextThemeWrapper.getTheme().applyStyle(paramInt2, true); 
    return fromTypedArray(contextThemeWrapper.obtainStyledAttributes(Styleable.ShapeAppearance), absoluteCornerSize);
  }
  
  public static Builder builder(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    return builder(paramContext, paramAttributeSet, paramInt1, paramInt2, new AbsoluteCornerSize(0.0F));
  }
  
  public static Builder builder(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2, CornerSize paramCornerSize) {
    TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, Styleable.MaterialShape, paramInt1, paramInt2);
    // Indexes 0 and 1 of the MaterialShape attributes supply the theme and the style used below;
    // the incoming ints are no longer needed and are overwritten. The array is recycled as soon as
    // both ids are copied out.
    paramInt1 = typedArray.getResourceId(0, 0);
    paramInt2 = typedArray.getResourceId(1, 0);
    typedArray.recycle();
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(paramContext, paramInt1);
    if (paramInt2 != 0)
      contextThemeWrapper.getTheme().applyStyle(paramInt2, true); 
    return fromTypedArray(contextThemeWrapper.obtainStyledAttributes(Styleable.ShapeAppearance), paramCornerSize);
  }
  
  public static Builder fromTypedArray(TypedArray paramTypedArray, CornerSize paramCornerSize) {
    Builder builder;
    try {
      // Index 0 is a shared corner family. Each corner's own index falls back to it: 3, 4, 2 and 1
      // for top-left, top-right, bottom-right and bottom-left. If only index 0 holds a value v,
      // all four corners get treatment v.
      int i = paramTypedArray.getInt(0, 0);
      int j = paramTypedArray.getInt(3, i);
      int k = paramTypedArray.getInt(4, i);
      int m = paramTypedArray.getInt(2, i);
      int n = paramTypedArray.getInt(1, i);
      // Sizes cascade the same way. The size at index 5, or the caller's default when it is
      // absent, becomes the fallback for the per-corner sizes at indexes 8, 9, 7 and 6. So a size
      // given only at index 5 reaches all four corners.
      paramCornerSize = readCornerSize(paramTypedArray, 5, paramCornerSize);
      CornerSize cornerSize1 = readCornerSize(paramTypedArray, 8, paramCornerSize);
      CornerSize cornerSize2 = readCornerSize(paramTypedArray, 9, paramCornerSize);
      CornerSize cornerSize3 = readCornerSize(paramTypedArray, 7, paramCornerSize);
      CornerSize cornerSize4 = readCornerSize(paramTypedArray, 6, paramCornerSize);
      builder = new Builder();
      builder.topLeftCorner = CornerTreatmentFactory.createCornerTreatment(j);
      // The size read from the array, assigned after this check, is the one the builder keeps for
      // this corner.
      float f1 = Builder.getCornerSizeValue(builder.topLeftCorner);
      if (f1 != -1.0F)
        builder.setTopLeftCornerSize(f1); 
      builder.topLeftCornerSize = cornerSize1;
      builder.topRightCorner = CornerTreatmentFactory.createCornerTreatment(k);
      float f2 = Builder.getCornerSizeValue(builder.topRightCorner);
      if (f2 != -1.0F)
        builder.setTopRightCornerSize(f2); 
      builder.topRightCornerSize = cornerSize2;
      builder.bottomRightCorner = CornerTreatmentFactory.createCornerTreatment(m);
      float f3 = Builder.getCornerSizeValue(builder.bottomRightCorner);
      if (f3 != -1.0F)
        builder.setBottomRightCornerSize(f3); 
      builder.bottomRightCornerSize = cornerSize3;
      builder.bottomLeftCorner = CornerTreatmentFactory.createCornerTreatment(n);
      float f4 = Builder.getCornerSizeValue(builder.bottomLeftCorner);
      if (f4 != -1.0F)
        builder.setBottomLeftCornerSize(f4); 
      builder.bottomLeftCornerSize = cornerSize4;
    } finally {
      // Recycling in finally releases the array even when a read throws, so callers must not use
      // it after this call.
      paramTypedArray.recycle();
    } 
    return builder;
  }
  
  public static CornerSize readCornerSize(TypedArray paramTypedArray, int paramInt, CornerSize paramCornerSize) {
    // peekValue returns null when the attribute is unset, which leads to the fallback.
    TypedValue typedValue = paramTypedArray.peekValue(paramInt);
    // Type 5 is TypedValue.TYPE_DIMENSION. The dimension is converted to whole pixels with the
    // display metrics, so for instance 8dp at a density of 2 gives 16.
    if (typedValue != null)
      if (typedValue.type == 5)
        return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(typedValue.data, paramTypedArray.getResources().getDisplayMetrics()));  
    // Type 6 is TypedValue.TYPE_FRACTION. getFraction with base 1 yields the plain fraction, so
    // 50% becomes 0.5. Any other type, such as a plain float, also falls back.
    return (typedValue != null && typedValue.type == 6) ? new RelativeCornerSize(typedValue.getFraction(1.0F, 1.0F)) : paramCornerSize;
  }
  
  @Override
  public final boolean isRoundRect() {
    return false;
  }
  
  @Override
  public final ShapeAppearanceModel asModel() {
    return this;
  }
  
  @Override
  public final ShapeAppearanceModel getShapeForState(int[] paramArrayOfInt) {
    // The state array is ignored; the same model serves every state.
    return this;
  }
  
  @Override
  public final ShapeAppearanceModel withCornerSize(float paramFloat) {
    // The copy keeps this model's treatments and edges. Only the four sizes become absolute
    // values, and this model is not changed.
    Builder builder = new Builder(this);
    builder.setAllCornerSizes(paramFloat);
    return builder.build();
  }
  
  @Override
  public final ShapeAppearanceModel withCornerSize(RelativeCornerSize paramCornerSize) {
    Builder builder = new Builder(this);
    // One RelativeCornerSize instance is shared by all four corners.
    builder.topLeftCornerSize = paramCornerSize;
    builder.topRightCornerSize = paramCornerSize;
    builder.bottomRightCornerSize = paramCornerSize;
    builder.bottomLeftCornerSize = paramCornerSize;
    return builder.build();
  }
  
  public final boolean isRounded(RectF paramRectF) {
    boolean bool2;
    // Edges count as plain only when their class is exactly EdgeTreatment, so a subclass fails
    // this test. The corners below are checked with instanceof, so subclasses of
    // RoundedCornerTreatment pass.
    boolean bool1 = this.rightEdge.getClass().equals(EdgeTreatment.class);
    boolean bool3 = false;
    if (!bool1 || !this.bottomEdge.getClass().equals(EdgeTreatment.class) || !this.topEdge.getClass().equals(EdgeTreatment.class) || !this.leftEdge.getClass().equals(EdgeTreatment.class)) {
      bool1 = false;
    } else {
      bool1 = true;
    } 
    // All sizes are resolved against the same bounds and compared exactly. A relative 0.5 on a 100
    // by 40 rectangle gives 20 for each corner and matches an absolute 20.
    float f = this.topLeftCornerSize.getCornerSize(paramRectF);
    if (this.topRightCornerSize.getCornerSize(paramRectF) == f && this.bottomLeftCornerSize
      .getCornerSize(paramRectF) == f && this.bottomRightCornerSize
      .getCornerSize(paramRectF) == f) {
      bool2 = true;
    } else {
      bool2 = false;
    } 
    // The result stays false unless the edges are plain, the sizes are equal and every corner is
    // rounded.
    boolean bool4 = bool3;
    if (bool1) {
      bool4 = bool3;
      if (bool2 && this.topRightCorner instanceof RoundedCornerTreatment
          && this.topLeftCorner instanceof RoundedCornerTreatment
          && this.bottomRightCorner instanceof RoundedCornerTreatment
          && this.bottomLeftCorner instanceof RoundedCornerTreatment)
        bool4 = true; 
    } 
    return bool4;
  }
  
  @Override
  public final ShapeAppearanceModel[] getCornerTreatedShapes() {
    return new ShapeAppearanceModel[] { this };
  }
  
  @Override
  public final String toString() {
    // Lists the sizes clockwise from the top-left corner.
    return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
  }
  
  public static final class Builder {
    /**
     * These defaults match the no-argument model constructor.
     */
    public SheetCallback topLeftCorner = new RoundedCornerTreatment();
    
    public SheetCallback topRightCorner = new RoundedCornerTreatment();
    
    public SheetCallback bottomRightCorner = new RoundedCornerTreatment();
    
    public SheetCallback bottomLeftCorner = new RoundedCornerTreatment();
    
    public CornerSize topLeftCornerSize = new AbsoluteCornerSize(0.0F);
    
    public CornerSize topRightCornerSize = new AbsoluteCornerSize(0.0F);
    
    public CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
    
    public CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
    
    public EdgeTreatment topEdge = new EdgeTreatment();
    
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    
    public EdgeTreatment leftEdge = new EdgeTreatment();
    
    public EdgeTreatment rightEdge = new EdgeTreatment();
    
    public Builder() {}
    
    /**
     * Shares the model's objects rather than copying them. The setters replace sizes with new
     * objects, so the source model is not affected.
     */
    public Builder(ShapeAppearanceModel param1ShapeAppearanceModel) {
      this.topLeftCorner = param1ShapeAppearanceModel.topLeftCorner;
      this.topRightCorner = param1ShapeAppearanceModel.topRightCorner;
      this.bottomRightCorner = param1ShapeAppearanceModel.bottomRightCorner;
      this.bottomLeftCorner = param1ShapeAppearanceModel.bottomLeftCorner;
      this.topLeftCornerSize = param1ShapeAppearanceModel.topLeftCornerSize;
      this.topRightCornerSize = param1ShapeAppearanceModel.topRightCornerSize;
      this.bottomRightCornerSize = param1ShapeAppearanceModel.bottomRightCornerSize;
      this.bottomLeftCornerSize = param1ShapeAppearanceModel.bottomLeftCornerSize;
      this.topEdge = param1ShapeAppearanceModel.topEdge;
      this.bottomEdge = param1ShapeAppearanceModel.bottomEdge;
      this.leftEdge = param1ShapeAppearanceModel.leftEdge;
      this.rightEdge = param1ShapeAppearanceModel.rightEdge;
    }
    
    // Returns -1 when the treatment carries no size of its own
    public static float getCornerSizeValue(SheetCallback paramSheetCallback) {
      if (paramSheetCallback instanceof RoundedCornerTreatment)
        return ((RoundedCornerTreatment)paramSheetCallback).cornerSize; 
      if (paramSheetCallback instanceof CutCornerTreatment)
        return ((CutCornerTreatment)paramSheetCallback).cornerSize; 
      return -1.0F;
    }
    
    public final ShapeAppearanceModel build() {
      // Each call makes a new model from the current fields, so a builder can be changed and built
      // again.
      return new ShapeAppearanceModel(this);
    }
    
    public final void setAllCornerSizes(float param1Float) {
      setTopLeftCornerSize(param1Float);
      setTopRightCornerSize(param1Float);
      setBottomRightCornerSize(param1Float);
      setBottomLeftCornerSize(param1Float);
    }
    
    public final void resetCorners(float param1Float) {
      // One treatment object from family 0 is shared by all four corners.
      SheetCallback sheetCallback = CornerTreatmentFactory.createCornerTreatment(0);
      this.topLeftCorner = sheetCallback;
      float f = getCornerSizeValue(sheetCallback);
      if (f != -1.0F)
        setTopLeftCornerSize(f); 
      this.topRightCorner = sheetCallback;
      f = getCornerSizeValue(sheetCallback);
      if (f != -1.0F)
        setTopRightCornerSize(f); 
      this.bottomRightCorner = sheetCallback;
      f = getCornerSizeValue(sheetCallback);
      if (f != -1.0F)
        setBottomRightCornerSize(f); 
      this.bottomLeftCorner = sheetCallback;
      f = getCornerSizeValue(sheetCallback);
      if (f != -1.0F)
        setBottomLeftCornerSize(f); 
      // Runs last, so the given value becomes every corner's size, whatever the treatment carried.
      setAllCornerSizes(param1Float);
    }
    
    public final void setBottomLeftCornerSize(float param1Float) {
      // Each setter wraps the value in a new AbsoluteCornerSize, leaving earlier size objects
      // untouched.
      this.bottomLeftCornerSize = new AbsoluteCornerSize(param1Float);
    }
    
    public final void setBottomRightCornerSize(float param1Float) {
      this.bottomRightCornerSize = new AbsoluteCornerSize(param1Float);
    }
    
    public final void setTopLeftCornerSize(float param1Float) {
      this.topLeftCornerSize = new AbsoluteCornerSize(param1Float);
    }
    
    public final void setTopRightCornerSize(float param1Float) {
      this.topRightCornerSize = new AbsoluteCornerSize(param1Float);
    }
  }
}
