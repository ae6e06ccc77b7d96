/*
 * Group node in a vector drawing tree that owns child nodes, a transform built from pivot,
 * rotation, scale and translation, and optional clip paths. draw rebuilds the matrix and clip path
 * lazily when their dirty flags are set, applies both to the canvas, then draws the children in
 * list order inside a save/restore pair. As children are inserted, the group also tracks whether
 * they all share one solid color, keeping it in tint while tintable stays true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class VGroup extends VNode {

	public final ArrayList children = new ArrayList<>();
	
	public Transform clipOwner;
	
	public boolean tintable = true;
	
	public long tint = PrimeConstants.UNSPECIFIED;
	
	public boolean clipDirty;
	
	public float[] matrixValues;
	
	public final Invalidator invalidator;
	
	public String name;
	
	public float rotation;
	public float pivotX;
	public float pivotY;
	public float scaleX;
	public float scaleY;
	public float translationX;
	public float translationY;
	
	public boolean matrixDirty;
	
	public List clipPaths;
	
	public PathWrapper clipPath;
	
	/**
	 * A value of 16 is skipped as input, and a held tint of 16 is replaced by the first other
	 * color. After that only red, green and blue are compared, so colors differing only in alpha
	 * keep the group tintable, while any channel mismatch makes it non-tintable from then on.
	 */
	public final void mergeColor(final long n) {
		if (this.tintable && n != 16L) {
			final long tint = this.tint;
			if (tint == 16L) {
				this.tint = n;
				return;
			}
			int fillType = VectorDefaults.fillType;
			if (PrimeConstants.red(tint) != PrimeConstants.red(n) || PrimeConstants.green(tint) != PrimeConstants.green(n) || PrimeConstants.blue(tint) != PrimeConstants.blue(n)) {
				this.tintable = false;
				this.tint = PrimeConstants.UNSPECIFIED;
			}
		}
	}
	
	/**
	 * A non-solid fill or stroke makes the group non-tintable. A child group passes on its tint
	 * only if both it and this group are still tintable, and other node types leave the state
	 * untouched.
	 */
	public final void mergeColorFrom(final VNode vNode) {
		if (vNode instanceof TrimPathPainter) {
			final Brush fillColor = ((TrimPathPainter) vNode).fill;
			if (this.tintable && fillColor != null) {
				if (fillColor instanceof SolidColor) {
					this.mergeColor(((SolidColor) fillColor).value);
				}
				else {
					this.tintable = false;
					this.tint = PrimeConstants.UNSPECIFIED;
				}
			}
			final Brush strokeColor = ((TrimPathPainter) vNode).stroke;
			if (this.tintable && strokeColor != null) {
				if (strokeColor instanceof SolidColor) {
					this.mergeColor(((SolidColor) strokeColor).value);
				}
				else {
					this.tintable = false;
					this.tint = PrimeConstants.UNSPECIFIED;
				}
			}
		}
		else if (vNode instanceof VGroup) {
			if (((VGroup) vNode).tintable && this.tintable) {
				this.mergeColor(((VGroup) vNode).tint);
			}
			else {
				this.tintable = false;
				this.tint = PrimeConstants.UNSPECIFIED;
			}
		}
	}
	
	@Override
	public final Transform getClip() {
		return this.clipOwner;
	}
	
	/**
	 * The invalidator is stored in clipOwner, which is what getClip returns.
	 */
	@Override
	public final void setInvalidator(final Invalidator invalidator) {
		this.clipOwner = invalidator;
	}
	
	/**
	 * An index inside the list replaces that child, and any index at or past the end appends.
	 * Inserting at 5 into a group of two children puts the node at index 2.
	 */
	public final void insert(final int i, final VNode vNode) {
		if (i < this.children.size()) {
			this.children.set(i, vNode);
		}
		else {
			this.children.add(vNode);
		}
		this.mergeColorFrom(vNode);
		// Children receive this group's own invalidator, not the one given through setInvalidator.
		vNode.setInvalidator(this.invalidator);
		this.invalidate();
	}
	
	@Override
	public final void draw(final Painter painter) {
		if (this.matrixDirty) {
			float[] matrixValues = this.matrixValues;
			if (matrixValues == null) {
				matrixValues = MatrixUtils.create();
				this.matrixValues = matrixValues;
			}
			else {
				MatrixUtils.reset(matrixValues);
			}
			// Translating by translation plus pivot, rotating and scaling, then translating back
			// by the negated pivot makes rotation and scale act around the pivot. With pivot 12,12
			// and rotation 90, the group turns about point 12,12.
			MatrixUtils.translate(matrixValues, this.translationX + this.pivotX, this.translationY + this.pivotY);
			MatrixUtils.rotate(matrixValues, this.rotation);
			MatrixUtils.scale(matrixValues, this.scaleX, this.scaleY);
			MatrixUtils.translate(matrixValues, -this.pivotX, -this.pivotY);
			this.matrixDirty = false;
		}
		if (this.clipDirty) {
			// The flag is cleared even when there are no clip paths. The clip is applied below
			// only when paths exist and a path was built.
			if (!this.clipPaths.isEmpty()) {
				PathWrapper path = this.clipPath;
				if (path == null) {
					path = CompareUtils.newPath();
					this.clipPath = path;
				}
				VectorIconUtils.buildPath(this.clipPaths, path);
			}
			this.clipDirty = false;
		}
		final Canvas2 canvas = painter.getCanvas();
		final long save = canvas.save();
		canvas.getTransform().push();
		try {
			final Canvas2 target = (Canvas2) ((ByteBuffer2) canvas.delegate).target;
			final float[] matrixValues = this.matrixValues;
			if (matrixValues != null) {
				target.getTransform().concat(matrixValues);
			}
			final PathWrapper path = this.clipPath;
			if (!this.clipPaths.isEmpty() && path != null) {
				target.getTransform().clip(path);
			}
			final ArrayList children = this.children;
			final int size = children.size();
			for (int i = 0; i < size; i++) {
				((VNode) children.get(i)).draw(painter);
			}
		}
		finally {
			// Runs in finally, so the canvas returns to its saved state even if a child's draw
			// throws.
			ImageUtil.reset(canvas, save);
		}
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("VGroup: ");
		sb.append(this.name);
		final ArrayList children = this.children;
		final int size = children.size();
		for (int i = 0; i < size; i++) {
			final VNode vNode = (VNode) children.get(i);
			sb.append("\t").append(vNode.toString()).append("\n");
		}
		return sb.toString();
	}
	
	public VGroup() {
		super();
		int fillType = VectorDefaults.fillType;
		// Both dirty flags start true, so the first draw builds the matrix and the clip. Scales
		// start at 1 and the other transform fields at 0, which gives an identity transform.
		this.clipPaths = (List) EmptyList.INSTANCE;
		this.clipDirty = true;
		this.invalidator = new Invalidator(this, (byte) 16);
		this.name = "";
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.matrixDirty = true;
	}
}
