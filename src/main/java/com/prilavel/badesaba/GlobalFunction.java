/*
 * Provides one grab bag of helpers that the rest of the app reaches through an instance. The
 * helpers cover text styling, bitmap slicing and recoloring, byte and array packing,
 * Persian-calendar day arithmetic, prayer-time setup, package and store queries, widget and alarm
 * refresh, and date and time reads. Most methods are stateless and read shared settings from
 * Constants and Constants.publicClassVar, so those must be initialised before calls such as
 * setScreenStatus or updateDateWidget. The one piece of instance state is the cached device
 * identifier filled lazily by getIMEI.
 */
package com.prilavel.badesaba;

import JCalendar.ConvertDate;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavel.activity.AlarmNoteManager;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.activity.prayTimeManager;
import com.prilavel.news.ManageGPRS2;
import com.prilavel.news.SelectInternet;
import com.prilavel.widget.UpdateFunctions;
import com.prilavel.widget.UpdateServiceTime;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.taltarex.perference.GetPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class GlobalFunction {
	/**
	 * Storage modes for getpathOfSaveApk: only DB_In_MemoryCard tries external storage, and any
	 * other value uses the app's private files directory.
	 */
	public static final int DB_In_MemoryCard = 1;
	public static final int DB_In_PrivateDir = 2;

	/**
	 * Transform codes understood by createTransformationMatrix; a code not listed here falls to
	 * the default branch and yields an identity matrix.
	 */
	private static final int TRANS_NONE = 0;
	private static final int TRANS_MIRROR_ROT180 = 1;
	private static final int TRANS_MIRROR = 2;
	private static final int TRANS_ROT180 = 3;
	private static final int TRANS_MIRROR_ROT270 = 4;
	private static final int TRANS_ROT90 = 5;
	private static final int TRANS_ROT270 = 6;
	private static final int TRANS_MIRROR_ROT90 = 7;

	/**
	 * Joins brand, model and OS release in getPhoneName, so any parser of that string must split
	 * on this two-character token.
	 */
	private static final String SeperatorPhoneModel = "##";

	// Store this build targets: 1-3 Bazaar, 4 Jhoobin, 5-6 Google Play
	private static final int MARKET_TYPE = 1;

	/**
	 * Cache for getIMEI; it starts empty, so the first call queries the system and later calls
	 * return the stored value.
	 */
	private  String imei = "";
	/**
	 * The view must be a TextView or the cast throws. Here -1 for Size or Color means leave the
	 * view's current value, unlike the overloads below, where -1 means use the Constants defaults.
	 */
	public void setGlobalFont(View view, int Color, int Size) {

		TextView tv = (TextView) view;
		tv.setTypeface(Constants.typeface,Typeface.NORMAL);

		if (Size != -1)
			tv.setTextSize(Size);

		if (Color != -1)
			tv.setTextColor(Color);
	}

	/**
	 * -1 selects Constants.sizefont or Constants.colorfont instead of keeping the view's value, so
	 * every call ends with a known size and color.
	 */
	public void setGlobalFont(View view, Typeface typefaceTmp , int Color, int Size) {

		TextView tv = (TextView) view;
		tv.setTypeface(typefaceTmp,Typeface.NORMAL);

		if (Size != -1)
            tv.setTextSize(Size);
		else
            tv.setTextSize(Constants.sizefont);

		if (Color != -1)
			tv.setTextColor(Color);
		else
			tv.setTextColor(Constants.colorfont);
	}

	/**
	 * Checks Wi-Fi first, then mobile, and returns true if either is CONNECTED; a missing network
	 * type (null NetworkInfo) counts as not connected.
	 */
	public boolean isConnection(Context mContext) {

		ConnectivityManager conMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = conMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = conMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
			return true;
		else if (mobile != null
				&& mobile.getState() == NetworkInfo.State.CONNECTED)
			return true;
		else
			return false;
	}

	/**
	 * Same fallback rules as the Typeface overload of setGlobalFont, but applies the bold style.
	 */
	public void setGlobalFontBold(View view, Typeface typefaceTmp , int Color, int Size) {

		TextView tv = (TextView) view;
		tv.setTypeface(typefaceTmp,Typeface.BOLD);

		if (Size != -1)
            tv.setTextSize(Size);
        else
            tv.setTextSize(Constants.sizefont);

		if (Color != -1)
			tv.setTextColor(Color);
		else
			tv.setTextColor(Constants.colorfont);
	}

	public void setGlobalFont(View view) {

		setGlobalFont(view, Constants.colorfont, Constants.sizefont);
	}

	/**
	 * BitmapFactory.decodeFile returns null for an unreadable or missing file, so callers must
	 * handle null even when no exception is printed.
	 */
	public Bitmap getImage(String pathImage) {
		Bitmap mybitmap = null;
		try {
			mybitmap = BitmapFactory.decodeFile(pathImage);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return mybitmap;
	}

	/**
	 * Decodes the asset through getImageChange, then cuts it into slice_count equal strips,
	 * horizontal if is_vertical, else vertical. Integer division drops the remainder: a
	 * 100-pixel-high image in 3 vertical slices gives strips of 33 pixels, and the last row is not
	 * used.
	 */
	public Bitmap[] createSliceImage(Context mcontext, String main_image,
			int slice_count, boolean is_vertical) {

		Bitmap main_image_tmp = getImageChange(mcontext, main_image);
		Bitmap[] slice_array_image = new Bitmap[slice_count];

		int w_slice = main_image_tmp.getWidth() / slice_count;
		int h_slice = main_image_tmp.getHeight() / slice_count;

		int w = main_image_tmp.getWidth();
		int h = main_image_tmp.getHeight();

		for (byte i = 0; i < slice_array_image.length; i++) {

			if (is_vertical)
				slice_array_image[i] = Bitmap.createBitmap(main_image_tmp, 0,
						i * h_slice, w, h_slice);
			else
				slice_array_image[i] = Bitmap.createBitmap(main_image_tmp, i * w_slice,
						0, w_slice, h);
		}

		return slice_array_image;
	}

	/**
	 * Same slicing as the asset overload, applied to a bitmap the caller already holds.
	 */
	public Bitmap[] createSliceImage(Bitmap main_image_tmp, int slice_count,
			boolean is_vertical) {
		
		Bitmap[] slice_array_image = new Bitmap[slice_count];

		int w_slice = main_image_tmp.getWidth() / slice_count;
		int h_slice = main_image_tmp.getHeight() / slice_count;

		int w = main_image_tmp.getWidth();
		int h = main_image_tmp.getHeight();

		for (byte i = 0; i < slice_array_image.length; i++) {

			if (is_vertical)
				slice_array_image[i] = Bitmap.createBitmap(main_image_tmp, 0,
						i * h_slice, w, h_slice);
			else
				slice_array_image[i] = Bitmap.createBitmap(main_image_tmp, i
						* w_slice, 0, w_slice, h);
		}

		return slice_array_image;
	}

	/**
	 * b1 is the low byte and b2 the high byte; because the flag is fixed to true, only the first
	 * branch runs. Example: (0x34, 0x12) gives 0x1234.
	 */
	public final short getShortLittleEndian(byte b1, byte b2) {
		boolean littleEndian = true;
		if (littleEndian) {
			return (short) ((short) ((b2 & 0xff) << 8) | (short) (b1 & 0xff));
		} else {
			return (short) ((short) ((b1 & 0xff) << 8) | (short) (b2 & 0xff));
		}
	}

	/**
	 * The flag is fixed to true, so b[0] is always the least significant byte. Example: {0x01,
	 * 0x02, 0, 0} gives 0x0201 = 513. The array needs at least four elements.
	 */
	public final int getIntLittleEndian(byte[] b) {
		boolean bigEndian = true;
		if (bigEndian)
			return (int) ((b[3] & 0xff) << 24 | (b[2] & 0xff) << 16
					| (b[1] & 0xff) << 8 | (b[0] & 0xff));
		else
			return (int) ((b[0] & 0xff) << 24 | (b[1] & 0xff) << 16
					| (b[2] & 0xff) << 8 | (b[3] & 0xff));
	}

	/**
	 * Builds the Matrix for a TRANS_* code. Mirroring scales x by -1, which moves pixels into
	 * negative x, so a translate by the width follows to bring them back to the bitmap's area. The
	 * rotations are applied after that translate.
	 */
	private Matrix createTransformationMatrix(Bitmap image, int transform) {
		Matrix mtx = new Matrix();

		switch (transform) {
		case TRANS_NONE:
			break;

		case TRANS_MIRROR: {
			mtx.setScale(-1, 1);
			mtx.postTranslate(image.getWidth(), 0);
			break;
		}
		case TRANS_ROT180:
			mtx.postRotate(180);
			break;
		case TRANS_MIRROR_ROT180: {
			mtx.setScale(1, -1);
			mtx.postTranslate(image.getWidth(), 0);
			break;
		}
		case TRANS_ROT90:
			mtx.postRotate(90);
			break;
		case TRANS_MIRROR_ROT90: {
			mtx.setScale(-1, 1);
			mtx.postTranslate(image.getWidth(), 0);
			mtx.postRotate(90);
			break;
		}
		case TRANS_ROT270:
			mtx.postRotate(270);
			break;
		case TRANS_MIRROR_ROT270: {
			mtx.setScale(-1, 1);
			mtx.postTranslate(image.getWidth(), 0);
			mtx.postRotate(270);
			break;
		}
		default:
			break;
		}
		return mtx;
	}

	/**
	 * Copies the source into a mutable ARGB_8888 bitmap, then lets Bitmap.createBitmap apply the
	 * matrix with filtering. The result size follows the transformed bounds, so a 90 or 270
	 * rotation swaps width and height.
	 */
	public Bitmap rotateImage(Bitmap image, int transform) {
		Bitmap img = image.copy(Bitmap.Config.ARGB_8888, true);
		Matrix mtx = createTransformationMatrix(image, transform);
		return Bitmap.createBitmap(img, 0, 0, image.getWidth(),
				image.getHeight(), mtx, true);
	}

	/**
	 * Saves the canvas, clips to the mask rectangle, draws the whole bitmap at (xDraw, yDraw), and
	 * restores, so only the part of the image inside the mask shows and the clip does not leak
	 * into later drawing.
	 */
	public void drawMaskImage(Canvas g, Bitmap myImage, int xDraw, int yDraw,
			int xMask, int yMask, int WidthMask, int HeightMask ) {

		g.save(Canvas.CLIP_SAVE_FLAG);
		g.clipRect(xMask, yMask, (xMask + WidthMask),
				(yMask + HeightMask));

		g.drawBitmap(myImage,xDraw,yDraw,new Paint());

		g.restore();
	}

	/**
	 * Fills a width by height area with copies of tile, using rounded-up division so that partial
	 * edges are covered. Example: width 100 with a 30-pixel tile gives 100/30 = 3, remainder 10,
	 * so 4 columns. The clip set before drawing trims the overflow. A null tile or a zero width or
	 * height draws nothing.
	 */
	public void TiledLayer(Canvas g, Bitmap tile, int width, int height,
			int x_pos, int y_pos) {

		if (tile != null && width != 0 && height != 0) {

			int slice_width = tile.getWidth();
			int slice_height = tile.getHeight();

			int count_col_tile, count_row_tile;

			if (width % slice_width == 0)
				count_col_tile = width / slice_width;
			else
				count_col_tile = width / slice_width + 1;

			if (height % slice_height == 0)
				count_row_tile = height / slice_height;
			else
				count_row_tile = height / slice_height + 1;

			int x_draw;
			int y_draw = y_pos;

			g.save(Canvas.CLIP_SAVE_FLAG);
			g.clipRect(x_pos, y_pos, (x_pos + width), (y_pos + height));

			for (int i = 0; i < count_row_tile; i++) {

				x_draw = x_pos;

				for (int j = 0; j < count_col_tile; j++) {

					g.drawBitmap(tile,x_draw,y_draw,new Paint());
					x_draw = x_draw + slice_width;
				}
				y_draw = y_draw + slice_height;
			}

			setClip(g);
		}
	}

	/**
	 * Pops the clip saved by TiledLayer; both branches call restore once, so each save made there
	 * is matched.
	 */
	private void setClip(Canvas g) {
		if (Constants.SCREEN_WIDTH > Constants.SCREEN_HEIGHT) {
			g.restore();
		} else
			g.restore();
	}

	/**
	 * Pads with leading zeros up to length_num and never truncates. Example: (7, 3) gives "007",
	 * and (1234, 2) stays "1234".
	 */
	public String addLeftZero(int num, int length_num) {
		String num_str = Integer.toString(num);
		int str_len = num_str.length();

		for (int i = str_len; i < length_num; i++) {
			num_str = "0" + num_str;
		}
		return num_str;

	}

	/**
	 * Maps each stored preference index through a lookup table to the method code prayTime
	 * expects. For example, Azan index 0 selects code 6. An index outside a table's range throws.
	 * The returned array order is fajr, sunrise, dhuhr, asr, sunset, maghrib, isha, midnight, and
	 * callers index by that order.
	 */
	public String[] getOghatSharei(int currentyear, int currentmonth,
			int currentday, double longitude, double latitud,
			boolean isSummerTime, GetPreference getPreference) {

		int[] calcAzanMethod = { 6, 5, 4, 3, 0, 1, 2 };
		int indexAzan = getPreference.getAzanCalculateIndex();

		int[] AsrMethod = { 0, 1 };
		int indexAsr = getPreference.getAsrCalculateIndex();

		int[] midNightMethod = { 2, 0 };
		int indexNimeShab = getPreference.getNimeshabCalcuIndex();

		int[] higherLatitudesMethod = { 0, 1, 2, 3 };
		int indexHigherLatitudes = getPreference.getHigherLatitudesIndex();

		prayTime ptime = new prayTime(calcAzanMethod[indexAzan]);
		ptime.setAsrMethod(AsrMethod[indexAsr]);
		ptime.setMidnightMethod(midNightMethod[indexNimeShab]);
		ptime.sethigherLatitudesMethod(higherLatitudesMethod[indexHigherLatitudes]);

		ptime.getTime(currentyear, currentmonth, currentday,
				new double[] { longitude, latitud}, getTimeZoneForPrayTime(getPreference), isSummerTime);

		String[] Result = { ptime.getFajr(), ptime.getSunrise(),
				ptime.getDhuhr(), ptime.getAsr(), ptime.getSunset(),
				ptime.getMaghrib(), ptime.getIsha(), ptime.getMidnightTime() };

		return Result;

	}
	
	/**
	 * Uses 3.5 hours unless Constants.isOtehrCity is set. In that case the stored GMT string goes
	 * through getRealTimeZoneValue and then getTimeZoneValue, for example "+3:30" becomes index
	 * 17, which becomes 3.5.
	 */
	private double getTimeZoneForPrayTime(GetPreference getPreference) {
		
		double timezone = 3.5;
		
		if (Constants.isOtehrCity)
        	timezone = getTimeZoneValue(getRealTimeZoneValue(getPreference.getGMT()));
		
		return timezone;
	}

	/**
	 * Turns the decimal digits of Number into bytes in reverse order, then lowers each byte by a
	 * fixed offset chosen by isFarsi. Example: 42 gives the digits "24" before the offset. A
	 * negative number also reverses its '-' sign byte.
	 */
	public byte[] ConvertIntToByte(int Number, boolean isFarsi) {

		int NumFA_EN;
		if (isFarsi)
			NumFA_EN = 123;
		else
			NumFA_EN = 133;

		byte[] b = Integer.toString(Number).getBytes();

		// reverse
		short swap;
		for (swap = 0; swap < b.length / 2; swap++) {
			byte temp = b[swap];
			b[swap] = b[b.length - swap - 1];
			b[b.length - swap - 1] = temp;
		}

		for (short k = 0; k < b.length; k++)
			b[k] = (byte) (b[k] - NumFA_EN);

		return b;
	}

	/**
	 * Splits the value in base 127 rather than base 256, and byteToShort reverses it. Example: 300
	 * gives {2, 46}, and 2*127+46 = 300. The high part fits a byte only up to 127*127+126.
	 */
	public byte[] shortToByte(short userID) {
		byte[] byteArray = new byte[2];
		byteArray[0] = (byte) (userID / 127);
		byteArray[1] = (byte) (userID % 127);
		return byteArray;
	}

	public short byteToShort(byte b1, byte b2) {

		return (short) (b1 * 127 + b2);
	}

	/**
	 * Reads the byte as unsigned: -1 becomes 255, and non-negative values pass through unchanged.
	 */
	public final int unSignedByte(byte info) {
		int firstIndex;

		firstIndex = info;
		if (firstIndex < 0) {
			firstIndex = firstIndex + 256;
		}
		return firstIndex;
	}

	/**
	 * Little-endian like getIntLittleEndian: b[0] is the lowest byte. The 256 adjustments do not
	 * change the result because each value is masked with 0xff again.
	 */
	public final int convertByteToInt_Bit(byte[] b) {

		int b1 = b[0] < 0 ? (int) 256 + b[0] : b[0];
		int b2 = b[1] < 0 ? (int) 256 + b[1] : b[1];
		int b3 = b[2] < 0 ? (int) 256 + b[2] : b[2];
		int b4 = b[3] < 0 ? (int) 256 + b[3] : b[3];

		return (int) ((b4 & 0xff) << 24 | (b3 & 0xff) << 16
				| (b2 & 0xff) << 8 | (b1 & 0xff));
	}
	
	/**
	 * The table runs in parallel with the string table in getRealTimeZoneValue; both hold 39
	 * entries, and index i here is the offset in hours of string i there. An index outside 0..38
	 * throws.
	 */
	public double getTimeZoneValue(int time) {

		double[] temp = { 12.75, 12, 11.50, 11, 10.50, 10, 9.5, 9, 8, 7, 6.50,
				6, 5.75, 5.5, 5, 4.5, 4, 3.5, 3, 2, 1, 0, -1, -2, -3, -3.5, -4,
				-4.5, -5, -6, -6.5, -7, -8, -8.5, -9, -9.5, -10, -11, -12 };

		return temp[time];
	}

	/**
	 * Returns the position of an exact string match. An unknown string returns 0, which maps to
	 * 12.75 in getTimeZoneValue rather than to an error. Matching is exact, so "+0:00" does not
	 * match the "+0:0" entry.
	 */
	public int getRealTimeZoneValue(String time) {

		String[] temp = { "+12:45", "+12:00", "+11:30", "+11:00", "+10:30",
				"+10:00", "+9:30", "+9:00","+8:00", "+7:00", "+6:30", "+6:00",
				"+5:45", "+5:30", "+5:00", "+4:30", "+4:00", "+3:30", "+3:00",
				"+2:00", "+1:00", "+0:0", "-1:00", "-2:00", "-3:00", "-3:30",
				"-4:00", "-4:30", "-5:00", "-6:00", "-6:30", "-7:00", "-8:00",
				"-8:30", "-9:00", "-9:30", "-10:00", "-11:00", "-12:00" };

		int res = 0;
		for (int i = 0; i < temp.length; i++) {

			if (time.equals(temp[i])) {
				res = i;
				break;
			}
		}

		return res;
	}
 
	/**
	 * Reads an asset whose first byte is a count n. The rest is read into a buffer of
	 * available()-1 bytes, and the first n bytes of that buffer are each reduced by n. Example: a
	 * leading byte of 3 lowers buffer[0..2] by 3. Any exception returns null.
	 */
	private byte[] getChangeDataPictSound(Context mcontext, String Path) {

		InputStream inputstream = null;
		try {

			byte[] temp_byte = new byte[1];
			inputstream = mcontext.getAssets().open(Path);

			if (inputstream == null)
				return null;

			byte[] buffer = new byte[inputstream.available() - 1];

			inputstream.read(temp_byte);
			inputstream.read(buffer, 0, buffer.length);
			inputstream.close();

			for (int i = 0; i < temp_byte[0]; i++)
				buffer[i] -= temp_byte[0];

			return buffer;
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				inputstream.close();
			} catch (Exception exx) {
				exx.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Decodes the adjusted asset bytes; when getChangeDataPictSound returns null, the length read
	 * throws and is caught, so the result is null.
	 */
	public Bitmap getImageChange(Context mcontext, String Path) {

		Bitmap image = null;
		try {
			byte[] byteImage = getChangeDataPictSound(mcontext, Path);

			image = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return image;
	}

	/**
	 * Each pixel with any alpha keeps its alpha bits and takes color as its RGB. Fully transparent
	 * pixels stay 0, so the shape is kept. color should carry only RGB bits, because it is added
	 * to the alpha rather than masked.
	 */
	public Bitmap Create_new_RGB(Bitmap image, int color) {

		int withimage = image.getWidth();
		int hightimage = image.getHeight();
		int[] RgbData = new int[withimage * hightimage];

		image.getPixels(RgbData, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

		for (int k = 0; k < RgbData.length; k++) {

			int alpha = (RgbData[k] & 0xFF000000);
			if (alpha != 0) {

				RgbData[k] = 0;
				RgbData[k] += alpha + color;

			}
		}

		return Bitmap.createBitmap(RgbData, withimage, hightimage, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Replaces the RGB of only those non-transparent pixels whose 24-bit RGB exactly equals
	 * lastColor; alpha is kept. Example: lastColor 0xFF0000 turns every opaque pure-red pixel into
	 * newColor.
	 */
	public Bitmap SetNewRGB(Bitmap image, int lastColor, int newColor) {

		int withimage = image.getWidth();
		int hightimage = image.getHeight();
		int[] RgbData = new int[withimage * hightimage];

		image.getPixels(RgbData, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

		for (int k = 0; k < RgbData.length; k++) {
			int alpha = (RgbData[k] & 0xFF000000);
			if (alpha != 0) {
				int color = (int) (RgbData[k] & 0x00FFFFFF);

				if (lastColor == color) {
					RgbData[k] = 0;
					RgbData[k] += alpha + newColor;
				}
			}
		}
		return (Bitmap.createBitmap(RgbData, withimage, hightimage, Bitmap.Config.ARGB_8888));

	}

	/**
	 * Drawing on the returned Canvas writes into myImage itself, which therefore must be mutable.
	 */
	public Canvas getGraphics(Bitmap myImage) {
		Canvas myCanvas = new Canvas(myImage);
		return myCanvas;
	}

	/**
	 * Keeps only the low 8 bits of each char, so 'A' becomes 65 but a char above 255 loses its
	 * high byte. A null input returns null.
	 */
	public byte[] convertCharArrtoByteArr(char[] char_arr) {

		if (char_arr == null)
			return null;

		byte[] byte_arr = new byte[char_arr.length];

		for (int i = 0; i < char_arr.length; i++) {
			byte byte_tmp = (byte) char_arr[i];
			byte_arr[i] = byte_tmp;
		}

		return byte_arr;
	}

	/**
	 * Bubble sort in ascending order that changes the given array and returns the same reference;
	 * passes repeat until one pass makes no swap.
	 */
	public int[] sort(int[] arrInt) {

		if (arrInt == null || arrInt.length == 0)
			return arrInt;

		boolean bDone = false;
		int size = arrInt.length;

		while (!bDone) {
			bDone = true;
			for (int i = 0; i != size - 1; i++) {
				if (arrInt[i] > arrInt[i + 1]) {
					int tmp = 0;

					tmp = arrInt[i];
					arrInt[i] = arrInt[i + 1];
					arrInt[i + 1] = tmp;
					bDone = false;
				}
			}
		}

		return (arrInt);
	}

	/**
	 * splitIndex counts records of addData.length elements. Example: an 6-element original, a
	 * 2-element addData and splitIndex 1 give element offset 2, so the result is orig[0..1],
	 * addData, then orig[2..5]. With a null original only addData is copied, and splitIndex must
	 * then be 0.
	 */
	public int[] InsertIntoArray(int[] origininalArray, int splitIndex,
			int[] addData) {
		int len;

		if (origininalArray == null)
			len = 0;
		else
			len = origininalArray.length;

		int add_len = addData.length;
		int[] newArray = new int[len + add_len];

		splitIndex = add_len * splitIndex;

		if (origininalArray != null) {
			System.arraycopy(origininalArray, 0, newArray, 0, splitIndex);
			System.arraycopy(origininalArray, splitIndex, newArray, splitIndex
					+ add_len, len - splitIndex);
		}
		System.arraycopy(addData, 0, newArray, splitIndex, addData.length);

		return newArray;
	}

	/**
	 * Removes one record of len elements at record position index. Example: length 6, len 2 and
	 * index 1 drop elements 2 and 3. An empty array returns a new empty array.
	 */
	public int[] RemoveFromArray(int[] origininalArray, int index, int len) {
		int arrlen = origininalArray.length;
		int[] res;

		if (arrlen == 0)
			res = new int[0];
		else {
			res = new int[arrlen - len];
			index = index * len;
			System.arraycopy(origininalArray, 0, res, 0, index);
			System.arraycopy(origininalArray, index + len, res, index, arrlen
					- (index + len));
		}

		return res;
	}

	/**
	 * Solar year layout: months 1 to 6 have 31 days and 7 to 12 have 30. Example: month 8 day 5
	 * gives 186 + 30 + 5 = 221. GetMonthDay_Solar reverses this.
	 */
	public int CalculateDayOfYear(int month, int day) {
		if (month > 6)
			return (short) (6 * 31 + (month - 7) * 30 + day);
		else
			return (short) (((month - 1) * 31) + day);
	}

	/**
	 * Returns {month, day}. An exact multiple is the last day of the month: 186 gives {6, 31}.
	 * Past 186 the offset is counted in 30-day months: 221 gives i = 35, so {8, 5}.
	 */
	public int[] GetMonthDay_Solar(int dayOfYear) {
		int i;
		int[] month_day = new int[2];
		int max_half_1 = 31;
		int max_half_2 = 30;
		int sum_half = max_half_1 * 6;

		if (dayOfYear <= sum_half) {
			if (dayOfYear % max_half_1 == 0) {
				month_day[0] = dayOfYear / max_half_1;
				month_day[1] = max_half_1;
			} else {
				month_day[0] = (dayOfYear / max_half_1) + 1;
				month_day[1] = dayOfYear % max_half_1;
			}
		} else {
			i = dayOfYear - max_half_1 * 6;
			if (i % max_half_2 == 0) {
				month_day[0] = (i / max_half_2) + 6;
				month_day[1] = max_half_2;
			} else {
				month_day[0] = (i / max_half_2) + 1 + 6;
				month_day[1] = i % max_half_2;
			}

		}
		return month_day;
	}

	/**
	 * Falls back to "mth_app" if the label cannot be read; getPathOfMemoryForMTHFile puts this
	 * label into a folder name.
	 */
	public String getAppName(Context mcontext) {
		final PackageManager packageManager = mcontext.getPackageManager();
		ApplicationInfo applicationInformation;
		String applicationName;
		try {
			applicationInformation = packageManager.getApplicationInfo(mcontext.getPackageName(), 0);
			applicationName =  packageManager.getApplicationLabel(applicationInformation).toString(); //It has a CharSequence type
		}
		catch (Exception exp)
		{
			applicationName = "mth_app";
		}

		return applicationName;
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
	 * exception is the signal used here.
	 */
	public boolean appInstalledOrNot(Context mcontext, String uri) {
		PackageManager pm = mcontext.getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}

		return app_installed;
	}

	/**
	 * With MARKET_TYPE 5 or 6 this returns true without checking; otherwise it reports whether the
	 * store app for this build is installed. CallSuportInMarket uses the result to choose between
	 * the store's own link and a generic market link.
	 */
	public boolean installMarket(Context mContext) {


		String bazzarPakageName = "com.farsitel.bazaar";

		switch (MARKET_TYPE) {
			case 1:
			case 2:
			case 3:
				bazzarPakageName = "com.farsitel.bazaar";
				break;
			case 4:
				bazzarPakageName = "net.jhoobin.jhub";
				break;
			case 5:
			case 6:
				return true;
		}

		if (appInstalledOrNot(mContext, bazzarPakageName))
			return true;
		else
			return false;

	}

	/**
	 * getLaunchIntentForPackage returns null for an app without a launcher entry. The failing
	 * startActivity is then caught and the method returns false.
	 */
	public boolean runApk(Context mcontext, String pkg) {

		PackageManager manager = mcontext.getPackageManager();
		boolean res = true;

		try {
			Intent i = manager.getLaunchIntentForPackage(pkg);
			mcontext.startActivity(i);

		} catch (Exception e) {
			e.printStackTrace();
			res = false;
		}

		return res;

	}

	public String getAppVersion(Context context) {
		String appVersion = "1";

		try {

			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			appVersion = pInfo.versionName;

		} catch (Exception exp) {
		}
		return appVersion;
	}

	/**
	 * Relative folder "mth_app/<app label>", which getpathOfSaveApk places under external storage.
	 */
	public String getPathOfMemoryForMTHFile(Context mcontext) {
		String s2 = "mth_app";
		String s3 = getAppName(mcontext);

		String str = s2 + File.separator + s3;
		return str;
	}


	/**
	 * Uses the external folder only when DB_In_MemoryCard is asked for and the card is mounted;
	 * otherwise it uses getFilesDir(). The directory is created if it is missing, so callers can
	 * write into it at once.
	 */
	public File getpathOfSaveApk(Context mcontext, int db_mode) {
		String str = getPathOfMemoryForMTHFile(mcontext);
		File dir = null;

		if (db_mode == DB_In_MemoryCard) {
			String sdstate = Environment.getExternalStorageState();
			if ( sdstate.equals(Environment.MEDIA_MOUNTED)) {
				File sdcard = Environment.getExternalStorageDirectory();
				dir = new File(sdcard.getAbsolutePath(), str);
			} else
				dir = mcontext.getFilesDir();
		} else
			dir = mcontext.getFilesDir();

		if (!dir.exists())
			dir.mkdirs();

		return dir;
	}

	/**
	 * Copies source to dest in 10 KB chunks and returns true only if every read, write and close
	 * succeeds. Errors are swallowed and give false, and the finally block closes both streams
	 * again in case the copy stopped early.
	 */
	public boolean saveApktoRam(String source, String dest) {

		boolean result = false;
		FileInputStream in = null;
		FileOutputStream out = null;

		try {
			in = new FileInputStream(source);
			out = new FileOutputStream(dest);

			byte[] wkBuffer = new byte[1024 * 10];
			int n;

			// iteratively read data into buffer and immediately write to
			// destination
			while ((n = in.read(wkBuffer)) != -1) {
				out.write(wkBuffer, 0, n);
			}

			// clean up
			in.close();
			out.flush();
			out.close();

			result = true;
		} catch (Exception exp) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
			try {
				if (out != null)
					out.close();
			} catch (Exception e) {
			}
		}

		return result;
	}

	/**
	 * Scans all installed applications for this app's own package and returns its sourceDir, the
	 * installed APK path, or null if no entry matches.
	 */
	public String getAppPkgPath(Context context) {

		String pathOfinstall = null;
		List<ApplicationInfo> appsInfo = context.getPackageManager()
				.getInstalledApplications(0);
		String myPackagename = context.getPackageName();

		for (int i = 0; i < appsInfo.size(); i++) {

			ApplicationInfo info = appsInfo.get(i);

			if (info.packageName.equalsIgnoreCase(myPackagename)) {
				pathOfinstall = info.sourceDir;
				break;
			}
		}

		return pathOfinstall;
	}

	/**
	 * Reads the keep-screen-on preference from the shared holder, so Constants.publicClassVar and
	 * its getPreference must already be set.
	 */
	public void setScreenStatus(Window window) {

		boolean is_screen_on = Constants.publicClassVar.getPreference
				.getScreenOn();

		if (is_screen_on)
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public String getVersion(Context mcontext) {

		String ver = "4.0";
		try {
			ver = mcontext.getPackageManager().getPackageInfo(mcontext.getPackageName(), 0).versionName;
		} catch (Exception exp) {
		}
		return ver;
	}

	/**
	 * Opens the file with the package-archive MIME type, so the system offers its installer for an
	 * APK path.
	 */
	public void openFile(Context mcontext, String Path) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(Path)),
				"application/vnd.android.package-archive");
		mcontext.startActivity(intent);


	}

	/**
	 * Same bubble sort as sort but in descending order, again changing the given array in place.
	 */
	public int[] sortNozoli(int[] arrInt) {

		if (arrInt == null || arrInt.length == 0)
			return arrInt;

		boolean bDone = false;
		int size = arrInt.length;

		while (!bDone) {
			bDone = true;
			for (int i = 0; i != size - 1; i++) {
				if (arrInt[i] < arrInt[i + 1]) {
					int tmp = 0;

					tmp = arrInt[i];
					arrInt[i] = arrInt[i + 1];
					arrInt[i + 1] = tmp;
					bDone = false;
				}
			}
		}

		return (arrInt);
	}

	/**
	 * Refreshes the date view when a widget is placed or the date notification is on. The
	 * UpdateServiceTime service starts only when a widget actually exists.
	 */
	public void updateDateWidget(Context mContext){

		if(isWidgetRun(mContext) || Constants.publicClassVar.getPreference.getNotifyDate()){
			UpdateFunctions update;
			update = UpdateFunctions.getInstance();
			update.updateDateWidget(mContext);
		}

		if (isWidgetRun(mContext)) {
			mContext.startService(new Intent(mContext, UpdateServiceTime.class));
		}
	}

	/**
	 * True if at least one instance of either widget provider is placed on the home screen.
	 */
	public static boolean isWidgetRun(Context context) {

		boolean res = false;
		if (AppWidgetManager.getInstance(context).getAppWidgetIds(
				new ComponentName(context, WidgetProvider.class)).length > 0) {
			res = true;
		} else if (AppWidgetManager.getInstance(context).getAppWidgetIds(
				new ComponentName(context, WidgetDashClock.class)).length > 0) {
			res = true;
		}

		return res;

	}


	/**
	 * Refreshes the widgets first, then cancels and re-schedules the prayer alarms from current
	 * settings.
	 */
	public void setPrayTimeAlarm(Context mcontext){

		updateDateWidget(mcontext);

		prayTimeManager prayTimemanager = new prayTimeManager();
		prayTimemanager.CancelAlarm(mcontext);
		prayTimemanager.SetAlarm(mcontext);
	}

	/**
	 * Cancels any scheduled note alarms, then schedules them again through AlarmNoteManager.
	 */
	public void setNoteAlarm(Context mcontext){

		AlarmNoteManager alarmNoteManager = new AlarmNoteManager();
		alarmNoteManager.CancelAlarm(mcontext);
		alarmNoteManager.SetAlarm(mcontext);
	}

	/**
	 * Reads the short as unsigned: -1 becomes 65535.
	 */
	public final int unSignedShort(short info) {
		int firstIndex;

		firstIndex = info;
		if (firstIndex < 0) {
			firstIndex = firstIndex + 65536;
		}
		return firstIndex;
	}

	/**
	 * Replaces each digit with the entry at that digit's value in the persianDigits resource array
	 * and copies other characters as they are. Example: "12:05" keeps the ':' and swaps the four
	 * digits. The array needs ten entries.
	 */
	public String formatNumber(String str,Context mContext) {

		String[] farsiNumber = mContext.getResources().getStringArray(R.array.persianDigits);

		final StringBuilder sb = new StringBuilder();
		for (final char c : str.toCharArray()) {
			if (Character.isDigit(c)) {
				sb.append(farsiNumber[Integer.parseInt("" + c)]);
			} else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Queries the telephony device id once. If it is null or empty, the Wi-Fi MAC address is used
	 * instead, and the value is cached in imei for later calls.
	 */
	public String getIMEI(Context mContext) {

		if(imei == null || imei.length() == 0){

			TelephonyManager telephonyManager = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE));
			imei = telephonyManager.getDeviceId();

			if(imei==null || (imei!=null && imei.length()==0)){
				WifiManager wimanager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
				imei   = wimanager.getConnectionInfo().getMacAddress();
			}
		}

		return imei;
	}

	/**
	 * Result shape: BRAND##MODEL##Android Version RELEASE.
	 */
	public String getPhoneName(){

		String PhoneNAmeModel =  Build.BRAND+SeperatorPhoneModel+Build.MODEL;
		PhoneNAmeModel = PhoneNAmeModel+SeperatorPhoneModel+"Android Version "+Build.VERSION.RELEASE;

		return PhoneNAmeModel;
	}

	public int getVersionCode(Context mcontext, String packagename) {

		int ver = 1;
		try {
			ver = mcontext.getPackageManager().getPackageInfo(packagename, 0).versionCode;
		} catch (Exception exp) {
		}
		return ver;
	}
	/**
	 * Counts every lunar month as 30 days. Example: month 2 day 30 gives 60.
	 */
	private int dayOfYearLunar(int LunarMonth, int LunarDay) {
		int result;
		int averageDayOfMonth = 30;
		result = averageDayOfMonth * (LunarMonth - 1)
				+ LunarDay;

		return result;
	}

	/**
	 * Looks up the solar text by CalculateDayOfYear in the solar file. For the lunar text, month 2
	 * day 29 reads the day-30 record when tomorrow's lunar day is not 30, that is when the 29th
	 * ends the month. The lunar text comes first, and the "\n\r" separator is added only when both
	 * parts are non-empty.
	 */
	public String RetrieveAllData(int SolarMonth, int SolarDay, int LunarMonth,
								  int LunarDay, int LunarDaytommarow) {
		int dayOfYear;

		String path = "mth.da/mth.cal/mth.sol";
		dayOfYear = CalculateDayOfYear(SolarMonth, SolarDay);
		String Solar = Constants.publicClassVar.dataReader.ReadDataUnicode(dayOfYear,path);

		path = "mth.da/mth.cal/mth.lu";
		if (LunarMonth == 2 && LunarDay == 29 && LunarDaytommarow != 30)
			LunarDay = 30;
		dayOfYear = dayOfYearLunar(LunarMonth, LunarDay);
		String Lunar = Constants.publicClassVar.dataReader.ReadDataUnicode(dayOfYear,path);

		String res = "";
		res = Lunar;
		if (Solar.length() > 0 && Lunar.length() > 0)
			res += "\n\r";
		res += Solar;

		return res;
	}

	/**
	 * FontMetricsInt.top is negative above the baseline and bottom is positive below it. Example:
	 * top -20 and bottom 5 give 25.
	 */
	public int getFontHeight(Paint paint)
	{
		Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
		return Math.abs(fmi.top-fmi.bottom);
	}

	public float getscaledDensityDevise(WindowManager window) {

		DisplayMetrics metrics = new DisplayMetrics();
		window.getDefaultDisplay().getMetrics(metrics);

		return metrics.scaledDensity;
	}

	public int getDensityDevise(WindowManager window) {

		DisplayMetrics metrics = new DisplayMetrics();
		window.getDefaultDisplay().getMetrics(metrics);

		return metrics.densityDpi;
	}

	/**
	 * Sends the error only while a network is connected. It attaches the device id, this app's
	 * version code and the phone description, and turns a null response into an empty string.
	 */
	public void sendServerError(Context mContext,String urlStr,String responce){


		if(isConnection(mContext)){

			ManageGPRS2 manageGPRS2 = new ManageGPRS2();

			String imei = getIMEI(mContext);
			String vercode = getVersionCode(mContext,mContext.getPackageName())+"";
			String model  = getPhoneName();

			if(responce==null)
				responce = "";

			manageGPRS2.SendError(imei, vercode, urlStr, responce, model);
		}
	}

	/**
	 * prepare is called before onCreateDialog; the value 2 is passed through to SelectInternet.
	 */
	public void showAlertErrorCon(Context mContext){

		SelectInternet selectInternet = new SelectInternet();
		selectInternet.prepare(mContext,2);
		selectInternet.onCreateDialog();
	}

	public boolean existFileName(String fileNamePath) {
		File file = new File(fileNamePath);
		return file.exists();
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a widget or service, start the
	 * chooser.
	 */
	public void shareText(Context mcontext,String text){

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.setType("text/plain");
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mcontext.startActivity(sendIntent);

	}

	public void showGift(Context mcontext){

		Intent promoAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo.example/sb24/m/"));
		promoAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mcontext.startActivity(promoAppIntent);
	}

	/**
	 * Needs an Activity because it starts CalendarActivity without the new-task flag.
	 */
	public void showCalendar(Activity mcontext){

		Intent gotoCalender = new Intent(mcontext, CalendarActivity.class);
		mcontext.startActivity(gotoCalender);
	}

	/**
	 * overridePendingTransition is called right after startActivity so the news screen slides in
	 * from the bottom.
	 */
	public void showNews(Activity mcontext){

		Intent gotoShowNewsActivity = new Intent(mcontext, ShowNewsActivity.class);
		gotoShowNewsActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mcontext.startActivity(gotoShowNewsActivity);

		mcontext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}


	/**
	 * Returns {year, month, day} in the default time zone. Calendar months start at 0, so 1 is
	 * added to make January 1.
	 */
	public int[] getChristDateNow(){

		int[] date = new int[3];

		TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());

		Calendar calendar = Calendar.getInstance(tz);

		date[1] = calendar.get(Calendar.MONTH)+1;
		date[0] = calendar.get(Calendar.YEAR);
		date[2] = calendar.get(Calendar.DAY_OF_MONTH);

		return date;
	}

	/**
	 * Returns {hour 0 to 23, minute, second} in the default time zone.
	 */
	public int[] getTimeNow(){

		int[] res = new int[3];

		Calendar calendar = Calendar.getInstance(TimeZone
				.getTimeZone(TimeZone.getDefault().getID()));

		res[0] = calendar.get(Calendar.HOUR_OF_DAY);
		res[1] = calendar.get(Calendar.MINUTE);
		res[2] = calendar.get(Calendar.SECOND);

		return res;
	}

	/**
	 * Converts today's Gregorian date to Persian and uses a daylight-saving window from month 1
	 * day 2 up to, but not including, month 6 day 31. In auto mode the flag is always written, set
	 * from whether today is inside the window. Otherwise it is written only on the two boundary
	 * days. The shared holders are created if missing so the preference write does not hit null.
	 */
	public boolean checkAndChangeSummerTime(Context context,boolean isauto){

		int[]  beginSummerTime = {0,1,2};
		int[]  endSummerTime = {0,6,31};

		boolean isNeedResetPrayarAlarm = false;

		int[] ChristDate = getChristDateNow();

		ConvertDate convertdate = new ConvertDate();
		convertdate.calcGregorian(ChristDate[0], ChristDate[1], ChristDate[2]);

		int[] solarDate = convertdate.GetPersianDate();

		boolean isChange = false;
		boolean isSummer = false;


		if ( isauto ) {

			isChange = true; // alwase auto change summer time

			if (
					(solarDate[1] > beginSummerTime[1] && solarDate[1] < endSummerTime[1])
					|| (solarDate[1] == beginSummerTime[1] && solarDate[2] >= beginSummerTime[2])
					|| (solarDate[1] == endSummerTime[1] && solarDate[2] < endSummerTime[2]) ) {

				isSummer = true;
			}
		}
		else {
			if (solarDate[1] == beginSummerTime[1] && solarDate[2] == beginSummerTime[2]) {

				isChange = true;
				isSummer = true;
			}

			if (solarDate[1] == endSummerTime[1] && solarDate[2] == endSummerTime[2]) {
				isChange = true;
				isSummer = false;
			}
		}

		if (isChange) {

			if(Constants.publicClassVar == null)
				Constants.publicClassVar = new PublicClassVar();

			if(Constants.publicClassVar.getPreference == null)
				Constants.publicClassVar.getPreference = new GetPreference(context);

			Constants.publicClassVar.getPreference.setIsSummerTime(isSummer);
		}

		return isNeedResetPrayarAlarm;
	}

	/**
	 * Reads the media DATA column for the content URI and returns "" if the query fails or the
	 * column is absent.
	 */
	public String getRealPathFromURI(Uri contentUri,Activity mcontext) {

		String[] proj = { MediaStore.Images.Media.DATA };
		String path="";

		try {
			Cursor cursor = mcontext.managedQuery(contentUri, proj, null, null, null);
			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			if(column_index!=-1) path = cursor.getString(column_index);

		} catch (Exception exp) {

		}

		return path;
	}



	/**
	 * Compares against getChristDateNow, so M is 1-based.
	 */
	public boolean isEqualdate(int Y, int M, int D) {

		int[] date = getChristDateNow();

		if (date[0] == Y) {
			if (date[1] == M) {
				if (date[2] == D) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns whole minutes, given time minus phone time, truncated toward zero. Example: 10:05:00
	 * against 10:00:30 is 270 seconds, giving 4. No day wrap is applied, so times on either side
	 * of midnight differ by almost a day.
	 */
	public int isEqualTime(int H, int M, int S) {

		int[] timeNow = getTimeNow();

		int timeServer = (H*3600) +(M*60) +S;
		int timePhone = (timeNow[0] * 3600) + (timeNow[1] * 60) + timeNow[2];

		int dt = (timeServer - timePhone)/60;

		return dt;
	}

	/**
	 * The view must contain a TextView with id tvSubjectPage; it gets the Constants.naskh
	 * typeface.
	 */
	public void setHeaderText(View currView,String title) {

		TextView title_tv = (TextView) currView.findViewById(R.id.tvSubjectPage);

		title_tv.setTypeface(Constants.naskh);
		title_tv.setText(title);
	}

	public void CallSuportInMarket(Context mContext){
		Intent intent;
		switch(MARKET_TYPE) {
			case 1:
			case 2:
			case 3:
				if (Constants.publicClassVar.glfu.installMarket(mContext)) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id="+mContext.getPackageName()));
					intent.setAction(Intent.ACTION_EDIT);
					mContext.startActivity(intent);
				}
				else {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prilavel.badesaba"));
					mContext.startActivity(intent);
				}
				break;
			case 4:
				if (Constants.publicClassVar.glfu.installMarket(mContext)) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parshub://APP?uuidString=920456873"));
					mContext.startActivity(intent);
				}
				else	{
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prilavel.badesaba"));
					mContext.startActivity(intent);
				}
				break;
			case 5:
			case 6:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prilavel.badesaba"));
				mContext.startActivity(intent);
				break;
		}
	}
}
