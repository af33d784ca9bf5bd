package com.elsarix.extension.adverts.platforms;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Where a banner goes in the activity's content. The Rect carries x, y, width and height; a width
 * or height of 0 wraps the content.
 */
public class AdvertPosition
{
	/**
	 * right holds the width and bottom the height, not edges, so Rect.width() and height() don't
	 * give them.
	 */
	private Rect _size;
	private String _verticalAlign;
	private String _horizontalAlign;

	public AdvertPosition( Rect size, String verticalAlign, String horizontalAlign )
	{
		_size = size;
		_verticalAlign = verticalAlign;
		_horizontalAlign = horizontalAlign;
	}

	/** Any word but top / middle / bottom or left / center / right keeps that axis at y or x. */
	public FrameLayout.LayoutParams getLayoutParams()
	{
		// A width of 300 and height of 40 give 300 x 40; 0 and 0 give WRAP_CONTENT, -2 x -2.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				_size.right == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : _size.right,
				_size.bottom == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : _size.bottom );
		int vertical = Gravity.TOP, horizontal = Gravity.LEFT;
		if ("middle".equals( _verticalAlign )) vertical = Gravity.CENTER_VERTICAL;
		else if ("bottom".equals( _verticalAlign )) vertical = Gravity.BOTTOM;
		else if (!"top".equals( _verticalAlign )) params.topMargin = _size.top;
		if ("center".equals( _horizontalAlign )) horizontal = Gravity.CENTER_HORIZONTAL;
		else if ("right".equals( _horizontalAlign )) horizontal = Gravity.RIGHT;
		else if (!"left".equals( _horizontalAlign )) params.leftMargin = _size.left;
		// "" and "" with x=5, y=6 give TOP | LEFT with leftMargin 5 and topMargin 6.
		params.gravity = vertical | horizontal;
		return params;
	}

	@Override
	public String toString()
	{
		return String.format( "[x=%d y=%d width=%d height=%d %s %s]", _size.left, _size.top, _size.right, _size.bottom, _verticalAlign, _horizontalAlign );
	}
}
