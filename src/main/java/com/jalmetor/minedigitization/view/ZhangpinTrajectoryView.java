/*
 * Draws a fixed mine-haul route scaled from a 440×217 design grid: an empty-vehicle curve ending
 * at an excavator junction and a heavy-vehicle curve leaving it. It also draws direction arrows,
 * vehicle dots placed by drive-ratio percentage, a loading truck, a count badge and a label
 * bubble. bindData stores the vehicle lists and badge text, and refreshUi loads theme colours and
 * bitmaps. onSizeChanged builds the paths and PathMeasures that onDraw reads. Each onDraw rebuilds
 * carMap with every drawn vehicle's centre, and onTouchEvent hit-tests taps against that map to
 * show a popup, first fetching exception details from the server when the vehicle is flagged.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainCarModel;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.WrongDetailBean;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhangpinTrajectoryView extends View {
	/**
	 * Set only in onSizeChanged; getX and getY scale every design coordinate by these.
	 */
	private float mWidth;
	private float mHeight;

	private Paint mTextPaint;

	/**
	 * 用于衔接空车运动轨迹量<br/>
	 */
	private Paint mEmptyPaint;
	/**
	 * 空车运动轨迹线
	 */
	private Path mEmptyPath;
	/**
	 * 用于衔接重车运动轨迹量<br/>
	 */
	private Paint mHeavyPaint;
	/**
	 * 重车运动轨迹线
	 */
	private Path mHeavyPath;
	/**
	 * Shared by every arrow draw and reset before each one, so no rotation carries over.
	 */
	private Matrix mMatrix;
	/**
	 * Start, segment ends and controls of the empty path, in pixels, rebuilt on each size change;
	 * emptyEndPointF6 is also the heavy path's start and the anchor for the excavator, truck and
	 * bubble.
	 */
	private PointF emptyStartPointF;
	private PointF emptyEndPointF1;
	private PointF emptyEndPointF2;
	private PointF emptyEndPointF3;
	private PointF emptyEndPointF4;
	// 倒数第二个折点
	private PointF emptyEndPointF5;
	// 空车倒数第一个折点，重车第一个折点
	private PointF emptyEndPointF6;
	/**
	 * Paired with the following end point: segment N of the heavy path is quadTo(control N, end
	 * N).
	 */
	private PointF heavyControlPointF1;
	private PointF heavyEndPointF1;
	private PointF heavyControlPointF2;
	private PointF heavyEndPointF2;
	private PointF heavyControlPointF3;
	private PointF heavyEndPointF3;
	private PointF heavyControlPointF4;
	private PointF heavyEndPointF4;
	private PointF emptyControlPointF1;
	private PointF emptyControlPointF2;
	private PointF emptyControlPointF3;
	private PointF emptyControlPointF4;
	private PointF emptyControlPointF5;
	private PointF emptyControlPointF6;
	/**
	 * Percent positions along a path where arrows sit; onDraw applies the same three values to
	 * both paths.
	 */
	private int[] emptyArrowPointRatio = new int[] { 20, 50, 80 };
	private Bitmap emptyArrowBitmap;
	private Bitmap heavyArrowBitmap;
	private Bitmap wjSleepBitmap;
	private Bitmap wjWorkingBitmap;
	private Bitmap wjLocationBitmap;
	private Bitmap kcBitmap;
	private Bitmap kcLoadingNumBitmap;
	private Paint mPopPaint;
	private Paint mPointPaint;
	private PathMeasure emptyPathMeasure;
	private PathMeasure heavyPathMeasure;
	private float emptyLength;
	private float heavyLength;
	private Paint.FontMetrics fontMetrics;
	/**
	 * Scratch output of PathMeasure.getPosTan, overwritten by each call, so callers read it right
	 * after.
	 */
	float[] pos = new float[2];
	float[] tans = new float[2];

	private List<DiggleMainCarModel> emptyTransport;

	private List<DiggleMainCarModel> chargeTransport;
	/**
	 * Starts as an empty string so drawPop can measure and draw it before any bindData call.
	 */
	private String burstSerialNo = "";
	//默认线宽
	private float lineWidth = 16;

	/**
	 * 默认小圆点半径
	 */
	private float circleRadius = dp2px(12);
	private EverywherePopup popup;
	/**
	 * Vehicle to centre on screen as of the last frame; cleared at the start of onDraw and filled
	 * by drawLoadingCar and drawCar.
	 */
	private Map<DiggleMainCarModel, PointF> carMap = new HashMap<>();
	/**
	 * Pixel tolerance on each axis between finger down and up for a touch to count as a tap.
	 */
	private static final int MAX_DISTANCE_FOR_CLICK = 100;
	/**
	 * Design grid that all route coordinates use; on an 880×434 view getX(375) = 880·375/440 =
	 * 750.
	 */
	int baseWidth = 440;
	int baseHeight = 217;
	private String mSumCarHeavy = "0";
	private String mHeavyTips = "";
	/**
	 * Raw pixel size of the triangle pointer under the burst bubble.
	 */
	private int mArrowWidth = 20;
	private int mArrowHeight = 10;

	private int carNormalColor;
	private int carGbColor;
	private int carExceptionColor;
	private int carEmptyColor;
	private int carHeavyColor;
	private int mSumCarBgColor;
	private int mSumCarColor;
	private int mSumCarTipsColor;

	private int popupBgColor;
	private int popupTextColor;

	/**
	 * Centre of the vehicle last matched by isPointInCircle, used to anchor the popup.
	 */
	private int selectX, selectY;

	public ZhangpinTrajectoryView(Context context) {
		this(context, null);
	}

	public ZhangpinTrajectoryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * refreshUi runs before initView because initView's paints read carNormalColor, which
	 * refreshUi sets.
	 */
	public ZhangpinTrajectoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPopup();
		refreshUi();
		initView(context, attrs, defStyleAttr);
	}

	private void initPopup() {
		popup = EverywherePopup.create(getContext());
		popup.apply();
	}

	/**
	 * Renders the drawable at its intrinsic size, with ARGB_8888 when it is not opaque and RGB_565
	 * otherwise; intrinsic width and height must be positive or createBitmap throws.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Loads the bitmaps that do not change with theme and builds the paints; the theme-dependent
	 * bitmaps come from refreshUi.
	 */
	private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
		mHeavyTips = context.getString(R.string.heavy_vehicle_driving_text2);
		wjWorkingBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_waji_working);
		kcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_tramcar_have_night_small);
		kcLoadingNumBitmap = drawableToBitmap(context.getDrawable(R.drawable.diggle_kc_loading_border_shape));

		mMatrix = new Matrix();
		mEmptyPath = new Path();
		mHeavyPath = new Path();

		mPointPaint = new Paint();
		mPointPaint.setColor(carNormalColor);
		mPointPaint.setStyle(Paint.Style.FILL);
		mPointPaint.setAntiAlias(true);

		mPopPaint = new Paint();
		mPopPaint.setColor(carNormalColor);
		mPopPaint.setStyle(Paint.Style.FILL);
		mPopPaint.setAntiAlias(true);
		mPopPaint.setTextSize(dp2px(14));

		mTextPaint = new Paint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(dp2px(16));
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		// fontMetrics is a shared field: drawLoadingCar and drawPop replace it, and drawCar and
		// drawHeavySumCar read whatever was stored last.
		fontMetrics = mTextPaint.getFontMetrics();

		mEmptyPaint = new Paint();
		mEmptyPaint.setStrokeJoin(Paint.Join.ROUND);
		mEmptyPaint.setStrokeCap(Paint.Cap.ROUND);
		mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.white_7a));
		mEmptyPaint.setStrokeWidth(dp2px(lineWidth));
		mEmptyPaint.setAntiAlias(true);
		mEmptyPaint.setStyle(Paint.Style.STROKE);

		mHeavyPaint = new Paint();
		mHeavyPaint.setColor(ContextCompat.getColor(context, R.color.white_39));
		mHeavyPaint.setStrokeWidth(dp2px(lineWidth));
		mHeavyPaint.setAntiAlias(true);
		mHeavyPaint.setStyle(Paint.Style.STROKE);
		mHeavyPaint.setStrokeCap(Paint.Cap.ROUND);
		mHeavyPaint.setStrokeJoin(Paint.Join.ROUND);
	}

	/**
	 * Null input is ignored. The lists are kept by reference, and drawing later writes clamped
	 * ratios and types back into their models. This method does not itself request a redraw.
	 */
	public void bindData(DiggleMainData diggleMainData) {
		if (null != diggleMainData) {
			String excavatorJobId = diggleMainData.getExcavatorJobId();
			// Two fixed job ids select alternative badge colour sets; any other id, including
			// null, takes the default branch.
			if ("413686785193807876".equals(excavatorJobId)) {
				mSumCarBgColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_sum_car_bg_sy_color);
				mSumCarColor = UiUtils.getResColor(R.color.yellowfffb00);
				mSumCarTipsColor = UiUtils.getResColor(R.color.white);
			} else if ("413686785193807875".equals(excavatorJobId)) {
				mSumCarBgColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_sum_car_bg_pt_color);
				mSumCarColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_sum_car_pt_color);
				mSumCarTipsColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_sum_car_pt_tip_color);
			} else {
				mSumCarBgColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_sum_car_bg_color);
				mSumCarColor = UiUtils.getResColor(R.color.yellowfffb00);
				mSumCarTipsColor = UiUtils.getResColor(R.color.white);
			}
			burstSerialNo = diggleMainData.getBurstSerialNo();
			// Dismissed because the vehicle it showed may be absent from the new lists.
			if (popup != null && popup.isShowing())
				popup.dismiss();
			emptyTransport = diggleMainData.getEmptyTransportInfoVOs();
			chargeTransport = diggleMainData.getChargeTransportInfoVOs();
			// String concatenation turns the count into text, e.g. 7 becomes "7".
			mSumCarHeavy = diggleMainData.getHeavyCarNum() + "";
		}
	}

	/**
	 * Draw order sets layering: route lines, arrows, loading truck, empty vehicles, badge, then
	 * bubble on top. Clearing carMap first means only vehicles drawn in this frame can be tapped.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		carMap.clear();

		// mEmptyPaint strokes both paths, with its colour switched between them.
		mEmptyPaint.setColor(carEmptyColor);
		canvas.drawPath(mEmptyPath, mEmptyPaint);

		mEmptyPaint.setColor(carHeavyColor);
		canvas.drawPath(mHeavyPath, mEmptyPaint);

		// Three arrows per path, at 20%, 50% and 80% of each path's length.
		for (int i = 0; i < emptyArrowPointRatio.length; i++) {
			drawArrowBitmap(canvas, emptyArrowBitmap, emptyPathMeasure, emptyLength, emptyArrowPointRatio[i]);
			drawArrowBitmap(canvas, heavyArrowBitmap, heavyPathMeasure, heavyLength, emptyArrowPointRatio[i]);
		}
		drawLoadingCar(canvas);
		drawEmptyCar(canvas);
		drawHeavySumCar(canvas);
		drawPop(canvas);
	}

	/**
	 * Only the first charge entry is shown, as a truck beside the working excavator. It is marked
	 * type 2, and its hit point goes to carMap: x = junction x + half excavator width − 20 + half
	 * truck width, y = view bottom − half truck height.
	 */
	private void drawLoadingCar(Canvas canvas) {
		if (chargeTransport != null && chargeTransport.size() > 0) {
			DiggleMainCarModel model = chargeTransport.get(0);
			model.setType(2);
			carMap.put(model,
					new PointF(emptyEndPointF6.x + wjWorkingBitmap.getWidth() / 2 - 20 + kcBitmap.getWidth() / 2, mHeight - kcBitmap.getHeight() / 2));

			canvas.drawBitmap(wjWorkingBitmap, emptyEndPointF6.x - (wjWorkingBitmap.getWidth() / 2) + 10, emptyEndPointF6.y - wjWorkingBitmap.getHeight() + dp2px(lineWidth / 2), mPointPaint);
			canvas.drawBitmap(kcBitmap, emptyEndPointF6.x + (wjWorkingBitmap.getWidth() / 2) - 10, emptyEndPointF6.y - kcBitmap.getHeight() + dp2px(lineWidth / 2), mPointPaint);
			canvas.drawBitmap(kcLoadingNumBitmap,
					(emptyEndPointF6.x) + wjWorkingBitmap.getWidth() / 2 - 20 + kcBitmap.getWidth() - kcLoadingNumBitmap.getWidth() / 2,
					emptyEndPointF6.y - kcBitmap.getHeight(), mPointPaint);

			mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_363));
			mTextPaint.setTextSize(dp2px(12));
			fontMetrics = mTextPaint.getFontMetrics();
			String str = model.getTransportSerialNo();
			// Serials are cut to their first two characters, e.g. "A123" becomes "A1"; empty
			// values pass through unchanged.
			if (!TextUtils.isEmpty(str) && str.length() > 2) {
				str = str.substring(0, 2);
			}
			// Baseline = centre + (bottom − top)/2 − bottom centres the glyphs vertically; with
			// top −30 and bottom 8 the baseline sits 11 px below the badge centre.
			canvas.drawText(str, (emptyEndPointF6.x) + wjWorkingBitmap.getWidth() / 2 + kcBitmap.getWidth() - 20,
					emptyEndPointF6.y - kcBitmap.getHeight() + kcLoadingNumBitmap.getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, mTextPaint);
		} else {
			// With no charge vehicle only the idle excavator is drawn and nothing is added to
			// carMap.
			canvas.drawBitmap(wjSleepBitmap, emptyEndPointF6.x - (wjSleepBitmap.getWidth() / 2) + 10, emptyEndPointF6.y - wjSleepBitmap.getHeight() + dp2px(lineWidth / 2), mPointPaint);
		}
	}

	/**
	 * Index 0 is treated as the vehicle furthest along. If its distance is shorter than the 2r
	 * spacing the rest need, e.g. r 36 px and 4 vehicles needing 216 px against a start of 150 px,
	 * layout runs back to front and pushes vehicles forward. Otherwise it runs front to back and
	 * pushes them backward.
	 */
	private void drawEmptyCar(Canvas canvas) {
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(dp2px(15));
		if (emptyTransport != null && emptyTransport.size() > 0) {
			int count = emptyTransport.size();
			float start = (emptyLength * emptyTransport.get(0).getDriveRatio() * 0.01f);
			if ((circleRadius * 2) * (count - 1) > start) {
				drawCarSortFromBackToFront(emptyPathMeasure, emptyTransport, emptyLength, canvas, count, 1);
			} else {
				drawCarSortFromFrontToBack(emptyPathMeasure, emptyTransport, emptyLength, canvas, count, 1);
			}
		}
	}

	/**
	 * A 115×47 dp pill sits 5 dp from the right edge with its bottom on heavyEndPointF2.y; the
	 * count is drawn just above its centre and the tip text just below.
	 */
	private void drawHeavySumCar(Canvas canvas) {
		mPopPaint.setColor(mSumCarBgColor);
		float left = (mWidth) - dp2px(115) - dp2px(5);
		float top = heavyEndPointF2.y - dp2px(47);
		float centerX = left + dp2px(115) / 2;
		float centerY = top + dp2px(47) / 2;
		canvas.drawRoundRect(new RectF(left, top, (mWidth) - dp2px(5), heavyEndPointF2.y), dp2px(24), dp2px(24), mPopPaint);
		mTextPaint.setTextSize(dp2px(16));
		mTextPaint.setColor(mSumCarColor);
		canvas.drawText(mSumCarHeavy, centerX, centerY + fontMetrics.bottom - dp2px(5), mTextPaint);
		mTextPaint.setTextSize(dp2px(13));
		mTextPaint.setColor(mSumCarTipsColor);
		canvas.drawText(mHeavyTips, centerX, centerY - fontMetrics.top - fontMetrics.bottom + dp2px(5), mTextPaint);
	}

	/**
	 * Each model's ratio is capped at 93. Type 5 is pinned to 5; otherwise type 1 has a floor of
	 * 10 and type 3 a floor of 17. The following vehicle is pulled back when closer than 2r. With
	 * length 1000, r 36, and vehicles at 50% and 47%, the gap 30 < 72 gives disRatio 4.2, so the
	 * next ratio becomes 42.8. These writes stay on the models.
	 */
	private void drawCarSortFromFrontToBack(PathMeasure pathMeasure, List<DiggleMainCarModel> transport, float length, Canvas canvas, int count, int type) {
		float start;
		DiggleMainCarModel nextModel = null;
		for (int i = 0; i < count; i++) {
			DiggleMainCarModel model = transport.get(i);
			if (model.getDriveRatio() > 93f)
				model.setDriveRatio(93f);
			if (model.getType() == 5) {
				model.setDriveRatio(5f);
			} else if (type == 1) {
				if (model.getDriveRatio() < 10f)
					model.setDriveRatio(10f);
			} else if (type == 3) {
				if (model.getDriveRatio() < 17f)
					model.setDriveRatio(17f);
			}
			// Ratio is a percentage of the path length, so 50 on a 1000 px path is 500 px from the
			// start.
			start = (float) (model.getDriveRatio() * length * 0.01);
			if (i + 1 < count) {
				nextModel = transport.get(i + 1);
				float nextStart = (float) (nextModel.getDriveRatio() * length * 0.01);
				float distance = start - nextStart;
				if (distance < (circleRadius * 2)) {
					float disRatio = ((circleRadius * 2) - distance) * 100f / length;
					nextModel.setDriveRatio((nextModel.getDriveRatio() - disRatio));
				}
			}
			drawCar(pathMeasure, canvas, start, model, type);
		}
	}

	/**
	 * Same clamping as the front-to-back pass, walking from the last element. The element before
	 * each one is pushed forward by the shortfall: with length 1000 and r 36, vehicles at 10% and
	 * 12% give gap 20, disRatio 5.2, so the earlier one moves to 17.2.
	 */
	private void drawCarSortFromBackToFront(PathMeasure pathMeasure, List<DiggleMainCarModel> transport, float length, Canvas canvas, int count, int type) {
		float start = 0;
		DiggleMainCarModel model;
		DiggleMainCarModel nextModel;
		for (int i = count - 1; i >= 0; i--) {
			model = transport.get(i);
			if (model.getDriveRatio() > 93f)
				model.setDriveRatio(93f);
			if (model.getType() == 5) {
				model.setDriveRatio(5f);
			} else if (type == 1) {
				if (model.getDriveRatio() < 10f)
					model.setDriveRatio(10f);
			} else if (type == 3) {
				if (model.getDriveRatio() < 17f)
					model.setDriveRatio(17f);
			}

			if (i - 1 >= 0) {
				nextModel = transport.get(i - 1);
				start = (float) (model.getDriveRatio() * length * 0.01);
				float nextStart = (float) (nextModel.getDriveRatio() * length * 0.01);
				float distance = nextStart - start;
				if (distance < (circleRadius * 2)) {
					float disRatio = ((circleRadius * 2) - distance) * 100f / length;
					nextModel.setDriveRatio((nextModel.getDriveRatio() + disRatio));
				}
			} else {
				// Index 0 has no neighbour left to push, so its own distance is computed here.
				if (i == 0) {
					model = transport.get(0);
					start = (float) (model.getDriveRatio() * length * 0.01);
				}
			}
			drawCar(pathMeasure, canvas, start, model, type);
		}
	}

	/**
	 * Type 5 is kept and anything else takes the pass's type. The dot centre comes from getPosTan
	 * and is recorded for hit-testing. Colour precedence is message flag, then types 5 and 1 as
	 * normal, then weighbridge plus estimate system, then normal.
	 */
	private void drawCar(PathMeasure pathMeasure, Canvas canvas, float start, DiggleMainCarModel model, int type) {
		model.setType(model.getType() == 5 ? model.getType() : type);
		pathMeasure.getPosTan(start, pos, tans);
		carMap.put(model, new PointF(pos[0], pos[1]));

		mPointPaint.setColor(model.isHasMsg() ? carExceptionColor :
				model.getType() == 5 || model.getType() == 1 ?
						carNormalColor : model.isHasWeighBridge() && model.isEstimateSystem() ? carGbColor : carNormalColor);
		canvas.drawCircle(pos[0], pos[1], circleRadius, mPointPaint);
		if (model.isHasExceptionMsg()) {
			// sin and cos of 45° put the small dot at (x + 0.707r, y − 0.707r), the upper-right
			// edge of the vehicle circle.
			double d0 = Math.sin(Math.toRadians(45));
			double d1 = Math.cos(Math.toRadians(45));
			float circleRadius2 = circleRadius;
			mPointPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_ff6b));
			canvas.drawCircle(pos[0] + (float) (circleRadius2 * d1), pos[1] - (float) (circleRadius2 * d0), dp2px(3), mPointPaint);
		}

		if (model.isHasMsg()) {
			mPointPaint.setColor(carExceptionColor);
			canvas.drawCircle(pos[0], pos[1], circleRadius, mPointPaint);
		}

		String str = model.getTransportSerialNo();
		if (!TextUtils.isEmpty(str) && str.length() > 2) {
			str = str.substring(0, 2);
		}
		canvas.drawText(str, pos[0], pos[1] + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, mTextPaint);
	}

	/**
	 * A rounded label above the excavator holds the location icon and the burst serial, with a
	 * downward triangle at the junction x. Its width is text width + icon width + 3·getX(4) of
	 * padding, and heights are measured up from the view bottom past the excavator bitmap.
	 */
	private void drawPop(Canvas canvas) {
		mPopPaint.setColor(popupBgColor);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		float textWidth = mPopPaint.measureText(burstSerialNo);
		float left = (emptyEndPointF6.x) - textWidth / 2 - (wjLocationBitmap.getWidth() / 2);
		RectF r = new RectF(left, (mHeight - (wjWorkingBitmap.getHeight()) - dp2px(30) - 10 - mArrowHeight), left + textWidth + wjLocationBitmap.getWidth() + getX(4) * 3,
				(mHeight - (wjWorkingBitmap.getHeight()) - 10 - mArrowHeight * 2));
		Path mPopPath = new Path();
		// The triangle's base is 2·mArrowHeight + 10 px above the excavator top, and its apex is
		// mArrowHeight lower, centred on the junction x.
		float circleX = (emptyEndPointF6.x) - mArrowWidth / 2;
		mPopPath.moveTo(circleX, mHeight - (wjWorkingBitmap.getHeight()) - mArrowHeight * 2 - 10);
		mPopPath.lineTo(circleX + mArrowWidth, mHeight - (wjWorkingBitmap.getHeight()) - mArrowHeight * 2 - 10);
		mPopPath.lineTo(circleX + (mArrowWidth) / 2, mHeight - (wjWorkingBitmap.getHeight()) - mArrowHeight - 10);
		mPopPath.close();
		canvas.drawRoundRect(r, 6, 6, mPopPaint);
		canvas.drawPath(mPopPath, mPopPaint);

		mPopPaint.setColor(popupTextColor);
		// Replaces the shared metrics with those of the 14 dp popup paint, which later frames then
		// read.
		fontMetrics = mPopPaint.getFontMetrics();
		canvas.drawBitmap(wjLocationBitmap, left + getX(4), (mHeight - (wjWorkingBitmap.getHeight()) - mArrowHeight * 2) - dp2px(15) + mArrowHeight / 2 - wjLocationBitmap.getHeight() / 2 -
				10, mPointPaint);
		canvas.drawText(burstSerialNo, left + getX(4) + wjLocationBitmap.getWidth(), (mHeight - (wjWorkingBitmap.getHeight()) - mArrowHeight * 2) - dp2px(15) - 10 + mArrowHeight / 2 +
				(fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, mPopPaint);
	}

	/**
	 * 绘制箭头
	 *
	 * @param canvas
	 * @param pathMeasure
	 * @param lengthPh
	 * @param ratio
	 */
	private void drawArrowBitmap(Canvas canvas, Bitmap bitmap, PathMeasure pathMeasure, float lengthPh, int ratio) {
		// Rotates about the bitmap centre by the tangent angle plus 180°, then translates the
		// centre onto the path point; a tangent of (0, 1) gives 90°, so the bitmap turns 270°.
		pathMeasure.getPosTan((float) (lengthPh * ratio * 0.01), pos, tans);
		mMatrix.reset();
		float degrees = (float) (Math.atan2(tans[1], tans[0]) * 180.0 / Math.PI);
		mMatrix.postRotate(degrees + 180f, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		mMatrix.postTranslate(pos[0] - bitmap.getWidth() / 2, pos[1] - bitmap.getHeight() / 2);
		canvas.drawBitmap(bitmap, mMatrix, mPointPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Falls back to 300×200 px when the parent does not fix a size.
		int width = reSize(300, widthMeasureSpec);
		int height = reSize(200, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w;
		mHeight = h;
		getEmptyPoint();
		getHeavyPoint();
		mEmptyPath.reset();
		mEmptyPath.moveTo(emptyStartPointF.x, emptyStartPointF.y);
		mEmptyPath.quadTo(emptyControlPointF1.x, emptyControlPointF1.y, emptyEndPointF1.x, emptyEndPointF1.y);
		mEmptyPath.quadTo(emptyControlPointF2.x, emptyControlPointF2.y, emptyEndPointF2.x, emptyEndPointF2.y);
		mEmptyPath.quadTo(emptyControlPointF3.x, emptyControlPointF3.y, emptyEndPointF3.x, emptyEndPointF3.y);
		mEmptyPath.quadTo(emptyControlPointF4.x, emptyControlPointF4.y, emptyEndPointF4.x, emptyEndPointF4.y);
		mEmptyPath.quadTo(emptyControlPointF5.x, emptyControlPointF5.y, emptyEndPointF5.x, emptyEndPointF5.y);
		mEmptyPath.quadTo(emptyControlPointF6.x, emptyControlPointF6.y, emptyEndPointF6.x, emptyEndPointF6.y);

		mHeavyPath.reset();
		mHeavyPath.moveTo(emptyEndPointF6.x, emptyEndPointF6.y);
		mHeavyPath.quadTo(heavyControlPointF1.x, heavyControlPointF1.y, heavyEndPointF1.x, heavyEndPointF1.y);
		mHeavyPath.quadTo(heavyControlPointF2.x, heavyControlPointF2.y, heavyEndPointF2.x, heavyEndPointF2.y);
		mHeavyPath.quadTo(heavyControlPointF3.x, heavyControlPointF3.y, heavyEndPointF3.x, heavyEndPointF3.y);
		mHeavyPath.quadTo(heavyControlPointF4.x, heavyControlPointF4.y, heavyEndPointF4.x, heavyEndPointF4.y);

		emptyPathMeasure = new PathMeasure(mEmptyPath, false);
		heavyPathMeasure = new PathMeasure(mHeavyPath, false);
		emptyLength = emptyPathMeasure.getLength();
		heavyLength = heavyPathMeasure.getLength();
	}

	/**
	 * Four quadratic segments in design coordinates, rising along the right side near x 400.
	 */
	private void getHeavyPoint() {
		heavyEndPointF1 = new PointF(getX(324), getY(193));
		heavyEndPointF2 = new PointF(getX(377), getY(180));

		heavyEndPointF3 = new PointF(getX(400), getY(167));
		heavyEndPointF4 = new PointF(getX(400), getY(90));

		heavyControlPointF1 = new PointF(getX(305), getY(190));
		heavyControlPointF2 = new PointF(getX(370), getY(195));
		heavyControlPointF3 = new PointF(getX(383), getY(173));
		heavyControlPointF4 = new PointF(getX(440), getY(160));
	}

	/**
	 * Six quadratic segments running from the upper right across the top and down the left to the
	 * junction near the bottom; the first control point sits on the top edge, y = 0.
	 */
	private void getEmptyPoint() {
		emptyStartPointF = new PointF(getX(375), getY(60));

		emptyEndPointF1 = new PointF(getX(196), getY(36));
		emptyEndPointF2 = new PointF(getX(96), getY(36));
		emptyEndPointF3 = new PointF(getX(40), getY(60));
		emptyEndPointF4 = new PointF(getX(33), getY(130));
		emptyEndPointF5 = new PointF(getX(100), getY(204));
		emptyEndPointF6 = new PointF(getX(190), getY(204));

		emptyControlPointF1 = new PointF(getX(250), 0);
		emptyControlPointF2 = new PointF(getX(145), getY(65));
		emptyControlPointF3 = new PointF(getX(40), getY(6));
		emptyControlPointF4 = new PointF(getX(46), getY(109));

		emptyControlPointF5 = new PointF(getX(7.8f), getY(198));
		emptyControlPointF6 = new PointF(getX(180), getY(202));
	}

	/**
	 * E.g. a 660 px wide view maps design x 220 to 330.
	 */
	private float getX(float value) {
		return (mWidth * value) / baseWidth;
	}

	private float getY(float value) {
		return (mHeight * value) / baseHeight;
	}

	/**
	 * AT_MOST gives min(default, limit), e.g. 250 for default 300 and limit 250. EXACTLY gives the
	 * limit, and UNSPECIFIED or any other mode gives the default.
	 */
	public int reSize(int x, int measureSpec) {
		int specModel = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (specModel) {
		case MeasureSpec.AT_MOST:
			return x > specSize ? specSize : x;
		case MeasureSpec.EXACTLY:
			return specSize;
		case MeasureSpec.UNSPECIFIED:
			return x;

		default:
			break;
		}
		return x;
	}

	float mDownX;
	float mDownY;

	/**
	 * Returns true for every event so the view keeps receiving the whole gesture up to ACTION_UP.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			mDownY = event.getY();
			break;

		case MotionEvent.ACTION_CANCEL:
			float diffX = event.getX() - mDownX;
			if (Math.abs(diffX) < MAX_DISTANCE_FOR_CLICK) {
				float diffY = event.getY() - mDownY;
				if (Math.abs(diffY) < MAX_DISTANCE_FOR_CLICK) {
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			float mTempX = event.getX();
			float mTempY = event.getY();
			float mRawX = event.getRawX();
			float mRawY = event.getRawY();
			if (Math.abs(mDownX - event.getX()) < MAX_DISTANCE_FOR_CLICK && Math.abs(event.getY() - mDownY) < MAX_DISTANCE_FOR_CLICK) {//单击事件
				// The hit radius is 15 dp, a little wider than the 12 dp dots, to make small
				// targets easier to tap.
				DiggleMainCarModel model = isPointInCircle(new PointF(mTempX, mTempY), dp2px(15));
				if (model != null) {
					if (model.isHasExceptionMsg()) {
						getTaskExceptionList(model, mRawX, mRawY, mTempX, mTempY);
					} else {
						popup.refreshUi(model);
						// raw − local is the view's screen offset, so adding selectX places the
						// popup at the vehicle centre on screen: rawX 500, tempX 120 and selectX
						// 100 give 480.
						popup.showEverywhere(ZhangpinTrajectoryView.this, selectX, selectY, (int) (mRawX + selectX - mTempX), (int) (mRawY + selectY - mTempY));
					}
				}
			}
			break;
		}

		return true;
	}

	/**
	 * Uses system density, not the view's; the +0.5 is kept in the float result, so at density 3,
	 * 12 dp becomes 36.5.
	 */
	public float dp2px(float value) {
		return value * Resources.getSystem().getDisplayMetrics().density + 0.5f;
	}

	/**
	 * 判读点击点在哪个圆形中
	 *
	 * @param dot    点
	 * @param radius 圆点半径
	 * @return 存在返回被点中的车辆，不存在返回null
	 */
	private DiggleMainCarModel isPointInCircle(PointF dot, float radius) {
		if (carMap != null && carMap.size() > 0) {
			for (Map.Entry<DiggleMainCarModel, PointF> entry : carMap.entrySet()) {
				DiggleMainCarModel key = entry.getKey();
				PointF value = entry.getValue();
				boolean b = Math.pow(Math.abs(dot.x - value.x), 2) +
						Math.pow(Math.abs(dot.y - value.y), 2) <= Math.pow(radius, 2);
				if (b) {
					selectX = (int) value.x;
					selectY = (int) value.y;
					return key;
				}
			}
		}
		return null;

	}

	/**
	 * Re-reads every theme-dependent colour and bitmap and requests a redraw, so it can be called
	 * again after a theme change.
	 */
	public void refreshUi() {
		carNormalColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_normal_color);
		carGbColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_gb_color);
		carExceptionColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_exception_color);
		carEmptyColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_empty_color);
		carHeavyColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_heavy_color);

		int emptyArrowRes = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.img_trajectory_arrow);
		int heavyArrowRes = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.img_trajectory_heavy_arrow);
		int wjDraw = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.diggle_day_night_waji_img);

		emptyArrowBitmap = BitmapFactory.decodeResource(getResources(), emptyArrowRes);
		heavyArrowBitmap = BitmapFactory.decodeResource(getResources(), heavyArrowRes);
		wjSleepBitmap = BitmapFactory.decodeResource(getResources(), wjDraw);

		popupBgColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_popup_bg_color);
		popupTextColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.day333_night_yellowFAd2_color);

		int wjLocationImg = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.app_main_burst_img);
		wjLocationBitmap = BitmapFactory.decodeResource(getResources(), wjLocationImg);

		invalidate();
	}

	/**
	 * A missing device task id shows a toast and sends no request. On success, a non-empty JSON
	 * array is joined into the vehicle's exception text and the popup is shown. An empty body or
	 * empty list shows nothing, and errors are left to the base callback.
	 */
	public void getTaskExceptionList(DiggleMainCarModel diggleMainCarModel, float mRawX, float mRawY, float mTempX, float mTempY) {
		if (TextUtils.isEmpty(diggleMainCarModel.getDeviceTaskId())) {
			GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
			return;
		}
		String url = Constants.SERVER_PATH + "/mine/core/carterminal/car/task/exception/list";
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("taskDeviceInfoId", diggleMainCarModel.getDeviceTaskId());
		HttpManager.getInstance().doGet(url, paramsMap, new AbstractRequestCallback() {
			@Override
			public void success(String result) {
				super.success(result);
				if (StringUtils.isNotEmptyString(result)) {
					List<WrongDetailBean> list = JSONObject.parseArray(result, WrongDetailBean.class);
					if (list != null && list.size() > 0) {
						String str = getExceptionString(list);
						diggleMainCarModel.setExceptionMsg(str);
						popup.refreshUi(diggleMainCarModel);
						// selectX/selectY are read when the response arrives, not when the tap
						// happened.
						popup.showEverywhere(ZhangpinTrajectoryView.this, selectX, selectY, (int) (mRawX + selectX - mTempX), (int) (mRawY + selectY - mTempY));
					}
				}
			}

			@Override
			public void onError(int code, String ex) {
				super.onError(code, ex);

			}
		});
	}

	/**
	 * Maps exception types 1–7 to localized lines and skips unknown types; e.g. types [2, 9, 5]
	 * give the type 2 and type 5 texts joined by one newline.
	 */
	private String getExceptionString(List<WrongDetailBean> list) {
		String str = "";
		for (int i = 0; i < list.size(); i++) {
			int type = list.get(i).getType();
			switch (type) {
			case 1:
				str += getContext().getString(R.string.discharge_point_not_in_accordance_with_plan_text) + "\n";
				break;
			case 2:
				str += getContext().getString(R.string.loading_point_not_in_accordance_with_plan_text) + "\n";
				break;
			case 3:
				str += getContext().getString(R.string.empty_car_swiping_card_at_crushing_station_text) + "\n";
				break;
			case 4:
				str += getContext().getString(R.string.swipe_the_card_at_the_excavator_text) + "\n";
				break;
			case 5:
				str += getContext().getString(R.string.not_weighed_before_unloading_text) + "\n";
				break;
			case 6:
				str += getContext().getString(R.string.fail_to_swipe_card_at_crushing_station_text) + "\n";
				break;
			case 7:
				str += getContext().getString(R.string.fail_to_swipe_the_card_text) + "\n";
				break;
			default:
				break;
			}
		}
		// 去掉末尾换行；没有已知类型时原样返回
		int end = str.lastIndexOf("\n");
		return end < 0 ? str : str.substring(0, end);
	}

}
