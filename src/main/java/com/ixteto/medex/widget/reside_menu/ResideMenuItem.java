/*
 * Builds one row of a slide-out menu as a LinearLayout, either a plain item with a title or a
 * header with a name and image. Each constructor inflates its layout and fills it, and tints any
 * icon white through setTextViewDrawableColor using the stored context. setIcon and setTitle only
 * touch tv_title, so on a header they change the name text.
 */
package com.ixteto.medex.widget.reside_menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixteto.medex.R;
import com.ixteto.medex.utils.GlideApp;
import com.ixteto.medex.utils.LanguageUtils;

public class ResideMenuItem extends LinearLayout{
	
	/** menu item title, with the icon as compound drawable */
	private TextView tv_title;
	/** header image */
	private ImageView iv_image;

	/**
	 * Kept so setTextViewDrawableColor can resolve the color resource; every constructor sets it
	 * before any tint call.
	 */
	private Context context;

	public ResideMenuItem(Context context) {
		super(context);
		this.context = context;
		initViews(context);
	}

	public ResideMenuItem(Context context, int icon, int title) {
		super(context);
		this.context = context;
		initViews(context);

		LanguageUtils languageUtils = new LanguageUtils(context);
		String lang = languageUtils.getString("lang");
		Log.d("Resideee", "Lang: " + lang);

		// Arabic is right-to-left, so the icon goes on the right side
		if (lang.equals("ar")) {
			Log.d("Resideeee","Arabic reside");
			// For "ar" the icon goes in the third (right) slot of left, top, right, bottom; any
			// other value uses the first (left) slot.
			tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
		}else {
			Log.d("Resideeee","NOT Arabic reside");
			tv_title.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		}

		tv_title.setText(title);
		// The tint must come after the drawable is attached, because it only walks the drawables
		// the TextView currently holds.
		setTextViewDrawableColor(tv_title, android.R.color.white);
	}

	public ResideMenuItem(Context context, int icon, String title) {
		super(context);
		this.context = context;
		initViews(context);
		// This overload ignores the language and always puts the icon on the left.
		tv_title.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		tv_title.setText(title);
		setTextViewDrawableColor(tv_title, android.R.color.white);
	}

	public ResideMenuItem(Context context,  String title, String image_url) {
		super(context);
		this.context = context;
		initViews(context, true);
		tv_title.setText(title);
		// The person drawable shows while the image loads and stays if loading fails.
		GlideApp.with(this)
				.load(image_url)
				.centerCrop()
				.placeholder(R.drawable.ic_person_primary_80dp)
				.error(R.drawable.ic_person_primary_80dp)
				.into(iv_image);
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.residemenu_item, this);
		tv_title = (TextView) findViewById(R.id.tv_title);
	}

	// Inflates the custom header layout; the flag only selects this overload
	private void initViews(Context context, boolean custom_layout) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.residemenu_custom_header, this);
		tv_title = (TextView) findViewById(R.id.tv_home_username);
		iv_image = (ImageView) findViewById(R.id.home_image);
	}

	/**
	 * set the icon, tinted white;
	 *
	 * @param icon
	 */
	public void setIcon(int icon ) {
		// New drawables replace the tinted ones, so the white tint is applied again.
		tv_title.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		setTextViewDrawableColor(tv_title, android.R.color.white);
	}

	/**
	 * set the title with resource
	 * ;
	 * @param title
	 */
	public void setTitle(int title) {
		tv_title.setText(title);
	}

	/**
	 * set the title with string;
	 *
	 * @param title
	 */
	public void setTitle(String title) {
		tv_title.setText(title);
	}

	private void setTextViewDrawableColor(TextView tv, int color) {
		// The four slots come back as left, top, right, bottom, and empty slots are null and
		// skipped. SRC_IN keeps each drawable's shape but paints it in the single color.
		for (Drawable drawable : tv.getCompoundDrawables()) {
			if (drawable != null) {
				drawable.setColorFilter(
						new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN));
			}
		}
	}
}
