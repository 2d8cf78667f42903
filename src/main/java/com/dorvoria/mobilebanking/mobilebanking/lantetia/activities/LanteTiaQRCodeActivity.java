/*
 * Shows a receive-funds QR code for one account and lets the user save or share it as a JPEG.
 * onCreate reads the account number, alias and amount that start put in the intent, and builds the
 * payload through QrPayloadParser. It sizes text, QR side, logo and margins from the screen width
 * through buildQrTemplate, then encodes the code with ZXing and masks the account number. Save and
 * share both go through checkStoragePermissionAndSave. On API 29 and below that needs storage
 * permission first, resumed from onRequestPermissionsResult. captureAndSaveQr then renders the
 * layout and saveBitmapToGallery writes it, opening a share chooser when asked. qrTemplate and
 * bshare are the state these steps share.
 */
package com.dorvoria.mobilebanking.mobilebanking.lantetia.activities;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.lantetia.model.QRPhCodeTemplate;

import theme.ThemeHelper;

import databinding.ReceiveFundsQrBinding;

import app.security.ViewInsets;

import app.util2.BankingApp;
import app.util2.BitMatrixBitmapConverter;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.PermissionUtils;
import app.util2.QrPayloadParser;
import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class LanteTiaQRCodeActivity extends BaseBankingActivity {
	private ReceiveFundsQrBinding binding;
	private QRPhCodeTemplate qrTemplate;
	private String amount;
	private String accountNo;
	private String accountName;
	private ImageView qrImageview;
	private ImageView logoImageview;
	private TextView accountAliasTextview;
	private TextView accountNumberTextview;
	private TextView accountNumberTextViewlabel;
	private TextView amountTextView;
	private TextView amountTextViewlabel;
	private LinearLayoutCompat amountLayout;
	private LinearLayoutCompat qrCodeLayout;
	private LinearLayoutCompat button_save;
	private LinearLayoutCompat button_share;
	/**
	 * Set by the last button tapped: false for save, true for share. It is set before any
	 * permission prompt, so the later permission callback and saveBitmapToGallery still know which
	 * action to finish.
	 */
	private boolean bshare = false;
	private String accountAlias;
	private Activity me;
	
	/**
	 * Breakpoints are compared with the display width in pixels, and the sizes in each tier are
	 * pixel values, passed to setTextSize with COMPLEX_UNIT_PX and to the ZXing encoder.
	 */
	private final int widthLargeBreakpoint = 1080;
	private final int largeLabelSize = 65;
	private final int largeAliasFontSize = 86;
	private final int largeNumberFontSize = 46;
	private final int largeQrWidth = 710;
	
	private final int widthMediumBreakpoint = 720;
	private final int mediumLabelSize = 35;
	private final int mediumAliasFontSize = 46;
	private final int mediumNumberFontSize = 37;
	private final int mediumQrWidth = 477;
	
	private final int widthSmallBreakpoint = 480;
	private final int smallLabelSize = 28;
	private final int smallAliasFontSize = 37;
	private final int smallNumberFontSize = 35;
	private final int smallQrWidth = 325;
	
	private final int smallNumberFontSizeBase = 24;
	private final int smallMarginBetweenAmount = 28;
	
	/**
	 * minQrWidth is an absolute floor for the QR side in pixels; logoWidthMultiplier is used in
	 * buildQrTemplate as the fraction of screen width below which the QR side may not shrink.
	 */
	private final int minQrWidth = 115;
	private final double logoWidthMultiplier = 0.65;
	private final int smallMargin = 18;
    
    /**
     * At API 29 and below the storage permission is checked or requested first; above that the
     * capture starts at once.
     */
    private void checkStoragePermissionAndSave() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // A true result starts the capture now; a grant given through the prompt comes back
            // through onRequestPermissionsResult under the same request code 1302.
            if (PermissionUtils.checkAndRequestPermission(this, PermissionUtils.STORAGE_PERMISSIONS, "previously_requested_read_write_external_storage_permission",
										getString(R.string.permission_alert_save_qr_code), 1302)) {
                captureAndSaveQr();
            }
        } else {
            captureAndSaveQr();
        }
    }
    
    /**
     * Picks sizes from the widest breakpoint the screen reaches, then applies two floors to the QR
     * side: 65% of the screen width and 115 px. The logo side is 24% of the QR side and the margin
     * a quarter of it. Example: width 1080 gives QR 710 (floor 702), logo 170, margin 177; width
     * 720 gives QR 477 (floor 468), logo 114, margin 119.
     */
    private QRPhCodeTemplate buildQrTemplate() {
        // Get Screen Display Metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        
        DebugLog.log("SCREEN HEIGHT", "" + screenHeight);
        DebugLog.log("SCREEN WIDTH", "" + screenWidth);
        int accountAliasFontSize = 0;
        int accountNumberFontSize = 0;
        int qrPhCodeWidth = 0;
        if (screenWidth >= widthLargeBreakpoint) {
            accountAliasFontSize = largeAliasFontSize;
            accountNumberFontSize = largeNumberFontSize;
            qrPhCodeWidth = largeQrWidth;
        } else if (screenWidth >= widthMediumBreakpoint) {
            accountAliasFontSize = mediumAliasFontSize;
            accountNumberFontSize = mediumNumberFontSize;
            qrPhCodeWidth = mediumQrWidth;
        } else if (screenWidth >= widthSmallBreakpoint) {
            accountAliasFontSize = smallAliasFontSize;
            accountNumberFontSize = smallNumberFontSizeBase;
            qrPhCodeWidth = smallQrWidth;
        } else {
            accountNumberFontSize = smallNumberFontSizeBase;
            accountAliasFontSize = smallAliasFontSize;
            qrPhCodeWidth = 0;
        }
        
        // This floor can beat the tier value: width 600 picks the small tier's 325, but the floor
        // is 390, so 390 is used.
        int minWidth = (int) (screenWidth * logoWidthMultiplier);
        if (qrPhCodeWidth < minWidth) {
            qrPhCodeWidth = minWidth;
        }
        
        if (qrPhCodeWidth < minQrWidth) {
            qrPhCodeWidth = minQrWidth;
        }
        
        int qrPhLogoWidth = (int) (qrPhCodeWidth * 0.24);
        int qrPhCodeMargin = qrPhCodeWidth / 4;
        
        DebugLog.log("accountAliasFontSize", "" + accountAliasFontSize);
        DebugLog.log("accountNumberFontSize", "" + accountNumberFontSize);
        DebugLog.log("qrPhCodeWidth", "" + qrPhCodeWidth);
        DebugLog.log("qrPhLogoWidth", "" + qrPhLogoWidth);
        DebugLog.log("qrPhCodeMargin", "" + qrPhCodeMargin);
        return new QRPhCodeTemplate(accountAliasFontSize, accountNumberFontSize, qrPhCodeWidth, qrPhLogoWidth, qrPhCodeMargin);
        
    }
    
    /**
     * Both buttons share one path and differ only in bshare, which must be set before the
     * permission check because the capture may run later from the permission callback.
     */
    private void onSaveClicked(View v) {
        bshare = false;
        checkStoragePermissionAndSave();
    }
    
    private void onShareClicked(View v) {
        bshare = true;
        checkStoragePermissionAndSave();
    }
	
	/**
	 * Writes the bitmap as a JPEG named ExampleBank_QR_ plus the current time in ms, under
	 * DCIM/<folder>, and returns the result of compress. An IOException from opening or writing
	 * the stream propagates to captureAndSaveQr, which shows it in an error dialog.
	 */
	private boolean saveBitmapToGallery(String folder, Bitmap b) throws IOException {
		String fileName = "ExampleBank_QR_" + System.currentTimeMillis();
		ContentResolver resolver = getApplicationContext().getContentResolver();
		ContentValues contentValues = new ContentValues();
		contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
		contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
		contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + folder);
		// DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, the units MediaStore uses for
		// these columns.
		contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
		contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
		Uri imageUri = null;
		OutputStream fos = null;
		File image = null;
        // From API 29 a MediaStore row is inserted with RELATIVE_PATH and its Uri is written to.
        // Below that a file is written to the public DCIM directory, the ContentValues go unused,
        // and the Uri comes from MediaUtils. Either Uri is what the share intent carries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imageUri);
		} else {
			String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + folder;
            File dir = new File(imagesDir);
            if (!dir.exists()) {
                // mkdir creates only the last folder level, so the public DCIM directory itself
                // must already exist.
                dir.mkdir();
			}
			image = new File(imagesDir, fileName + ".jpg");
			fos = new FileOutputStream(image);
			imageUri = MediaUtils.getFileUri(this, image);
			
		}
		
		boolean isSavedSuccessfully = b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		fos.flush();
		fos.close();
		// Only the file written by the pre-29 branch is handed to the media scanner so galleries
		// can list it; the scan callback does nothing.
		if (image != null) {
			MediaScannerConnection.scanFile(this, new String[]{image.toString()},
			null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
					}
                });
		}
		// The chooser opens whenever bshare is set, even if compress returned false. The alias
		// plus " ExampleBank QR" serves as subject, text and chooser title, and the image goes in
		// EXTRA_STREAM.
		if (bshare) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("image/jpg");
			String shareBody = accountAlias + ' ' + "ExampleBank QR";
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, shareBody));
		}
		return isSavedSuccessfully;
	}
	
	/**
	 * Renders qrCodeLayout through its drawing cache and copies it onto a new bitmap that is the
	 * template margin taller. It fills white first, so the extra band at the top is white.
	 * Example: an 800x1000 view with margin 177 gives an 800x1177 image, with the view drawn from
	 * y=177.
	 */
	private void captureAndSaveQr() {
		qrCodeLayout.setDrawingCacheEnabled(true);
		Bitmap viewbitmap = qrCodeLayout.getDrawingCache();
		// set the margin
		Bitmap imageBitmap = Bitmap.createBitmap(
		viewbitmap.getWidth(), viewbitmap.getHeight() + qrTemplate.getQRPhMarginPx(),
		Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(imageBitmap);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(viewbitmap, 0, qrTemplate.getQRPhMarginPx(), null);
		
		try {
			if (saveBitmapToGallery("ExampleBank", imageBitmap)) {
				// The confirmation appears only after a save; after a share the chooser is already
				// showing. Its OK button goes home, carrying the quick-action account number when
				// start put one in the intent, otherwise clearing back to an existing
				// HomeActivity.
				if(!bshare){
            new AlertDialog.Builder(this).setMessage("QR code image successfully saved.").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String accountNoForQuickAction = getIntent().getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");
                            if (accountNoForQuickAction != null) {
                                HomeActivity.startWithQuickAction(LanteTiaQRCodeActivity.this, getString(R.string.label_receive_funds),
								accountNoForQuickAction);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
							}
						}
					}).create().show();
				}
				} else {
				DialogUtils.showError(this, "Failed to save QR code image.");
			}

			} catch (IOException ioe) {
			DialogUtils.showError(this, "Failed to save QR code image. " + ioe.getLocalizedMessage());
		}
	}
	
	/**
	 * The extra keys set here are read in onCreate and, for the quick-action number, in the save
	 * confirmation. CLEAR_TOP reuses an instance already on the back stack, finishing the
	 * activities above it.
	 */
	public static void start(Activity activity, String accountNo, String quickActionAccountNo, String amount, String accountAlias) {
	    Intent intent = new Intent(activity, LanteTiaQRCodeActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intent.putExtra("account_no_extra", accountNo);
	    intent.putExtra("amount_extra", amount);
	    intent.putExtra("account_alias_extra", accountAlias);
	    intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo);
		activity.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding is inflated before setContentView so insets can be attached to its views
		// before it becomes the content.
		binding = ReceiveFundsQrBinding.inflate(getLayoutInflater());
		ThemeHelper.apply(this);
		ViewInsets.applyInsetsToViews(this, binding.mainLayout, binding.contentLayout, true);
		setContentView(binding.getRoot());
		
		me = this;
		
		qrImageview = binding.qrImageView;
		logoImageview = binding.logoImageView;
		accountAliasTextview = binding.accountAliasTextView;
		accountNumberTextview = binding.accountNumberTextView;
		accountNumberTextViewlabel = binding.accountNumberLabelTextView;
		amountTextView = binding.amountTextView;
		amountTextViewlabel = binding.amountLabelTextView;
		amountLayout = binding.amountLayout;
		qrCodeLayout = binding.qrCodeLayout;
		button_save = binding.saveButton;
		button_share = binding.shareButton;
		
		setSupportActionBar(binding.toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		// mutate gives this drawable its own state, so the tint does not change other users of the
		// same resource.
		Drawable navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white);
		navigationIcon.mutate().setTint(ContextCompat.getColor(this,
		R.color.colorUpDownBottomBuildingColor));
		getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
		
		MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
		
		String qrData = "";
		
		// The default name is the first name plus the last name, uppercased and cut to 25
		// characters. A non-empty alias replaces it and is not truncated.
		accountName = BankingApp.FIRSTNAME + " " + ((BankingApp.LASTNAME == null) ? "" : BankingApp.LASTNAME);
		accountName = accountName.toUpperCase();
		
		if (accountName.length() > 25) {
			accountName = accountName.substring(0, 25);
		}
		
		Intent mIntent = getIntent();
		if (mIntent != null) {
			accountNo = mIntent.getStringExtra("account_no_extra");
			// Dashes are removed so the payload and the masked display both use the bare number,
			// e.g. 12-345-6 becomes 123456.
			accountNo = accountNo.replace("-", "");
			accountAlias = mIntent.getStringExtra("account_alias_extra");
			amount = mIntent.getStringExtra("amount_extra");
			if (!accountAlias.isEmpty()) {
				accountName = accountAlias;
			}
			String destinationMobileNumber = "";
			// The user name is split after its first two characters, e.g. 631234 becomes +63-1234;
			// an empty user name leaves this number empty.
			if (!TextFormatter.isEmpty(BankingApp.userName)) {
				destinationMobileNumber =
				"+" + BankingApp.userName.substring(0, 2) + "-" + BankingApp.userName.substring(2);
			}
			// The payload takes accountName after the alias override, so a non-empty alias is the
			// name the QR code carries.
			qrData =
			QrPayloadParser.buildPayload("99964403", amount, accountName, accountNo,
			QrPayloadParser.DEFAULT_CODE, "Pasig", destinationMobileNumber);
		}
		
		// Built after the payload and before any view sizing, because every size below and the
		// margin used by captureAndSaveQr come from it.
		qrTemplate = buildQrTemplate();
		
		try {
			accountAliasTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, qrTemplate.getAccountAliasPx());
			if (!TextUtils.isEmpty(accountAlias)) {
				accountAliasTextview.setText(accountAlias);
				} else {
				accountAliasTextview.setText(accountName);
			}
			accountNumberTextViewlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, qrTemplate.getAccountNumberPx());
			accountNumberTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, qrTemplate.getAccountNumberPx());
			
			// Mask all but the last three digits of the account number
			StringBuilder accountNumberString = new StringBuilder(accountNo);
			// Every character before the last three becomes X, e.g. 123456789 shows as XXXXXX789;
			// numbers of three characters or fewer are shown unchanged.
			if (accountNo.length() > 3) {
				StringBuilder newString = new StringBuilder();
				for (int i = 0; i < accountNo.length(); i++) {
					char currentChar = accountNo.charAt(i);
					DebugLog.log("Account No. char at " + i, "" + currentChar);
					if (i < accountNo.length() - 3) {
						newString.append("X");
						} else {
						newString.append(currentChar);
					}
				}
				accountNumberString = newString;
			}
			accountNumberTextview.setText(accountNumberString.toString());
			
			if (!TextUtils.isEmpty(amount)) {
				amountTextViewlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, qrTemplate.getAccountNumberPx());
				amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, qrTemplate.getAccountNumberPx());
				// Commas are removed before parsing, so 1,250.50 parses to 1250.5 and is shown as
				// "PHP " plus TextFormatter's formatting of it. An empty amount hides the whole
				// amount row instead.
				final double amountDouble = Double.parseDouble(amount.replaceAll(",", ""));
				String formattedAmount = "PHP " + TextFormatter.formatAmount(amountDouble);
				amountTextView.setText(formattedAmount);
				} else {
				amountLayout.setVisibility(View.GONE);
			}
			
			Map<EncodeHintType, Object> hintMap = new HashMap<>();
			// A zero quiet zone makes the bitmap all code, with the white border coming from the
			// image view margins set below. H is ZXing's highest error-correction level, which
			// keeps the code readable when some modules are covered.
			hintMap.put(EncodeHintType.MARGIN, 0);
			hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			
			// Width and height are both the template's QR side, so the matrix is square at the
			// pixel size chosen by buildQrTemplate.
			BitMatrix displayQrCode = qrCodeWriter.encode(qrData, BarcodeFormat.QR_CODE, qrTemplate.getQRPhCodePx(), qrTemplate.getQRPhCodePx(), hintMap);
			
			BitMatrixBitmapConverter converter = new BitMatrixBitmapConverter();
			Bitmap bm = converter.toBitmap(displayQrCode);
			DebugLog.log("Bitmap Height", "" + bm.getHeight());
			DebugLog.log("Bitmap Width", "" + bm.getWidth());
			
			qrImageview.setImageBitmap(bm);
			
			RelativeLayout.LayoutParams qr_imageViewParams = (RelativeLayout.LayoutParams) qrImageview.getLayoutParams();
			// Each side gets the template margin, e.g. 177 px on a 1080-wide screen.
			qr_imageViewParams.setMargins(qrTemplate.getQRPhMarginPx(),
			qrTemplate.getQRPhMarginPx(), qrTemplate.getQRPhMarginPx(),
			qrTemplate.getQRPhMarginPx());
			
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoImageview.getLayoutParams();
			layoutParams.width = qrTemplate.getQRPhLogoPx();
			layoutParams.height = qrTemplate.getQRPhLogoPx();
			logoImageview.setImageResource(R.drawable.ic_qr_logo);
			
// The buttons' top margin is the negative QR margin plus 32 px, which pulls them up into the space
// below the code; a margin of 177 gives -145.
int buttonMargin = -qrTemplate.getQRPhMarginPx();
int saveBottomMargin = 16 * 2;
LinearLayoutCompat.LayoutParams buttonParams = (LinearLayoutCompat.LayoutParams) binding.bottomButtons.getLayoutParams();
buttonParams.setMargins(0, buttonMargin + saveBottomMargin, 0, 0);
binding.bottomButtons.setVisibility(View.VISIBLE);
			
			} catch (WriterException e) {
		}
		
		button_save.setOnClickListener(v -> {
        onSaveClicked(v);
		});
		
		button_share.setOnClickListener(v -> {
        onShareClicked(v);
		});
	}
	
	@Override
	protected  void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar up arrow only finishes this screen; other items go to the base class.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
            }
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	int[] grantResults) {
		// Only request code 1302, from checkStoragePermissionAndSave, is handled. An empty result
		// array counts as a denial, and on a grant the save or share chosen earlier through bshare
		// goes on.
		if (requestCode == 1302) {
			if ((grantResults.length == 0)
			|| (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
				DialogUtils.showDialog(this, null, getString(R.string.permission_denied_save_qr_code));
				} else {
				captureAndSaveQr();
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
