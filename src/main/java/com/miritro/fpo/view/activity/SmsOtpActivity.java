/*
 * Collects a six-digit SMS code through six single-character fields and opens the registration
 * screen once the last one is filled. One TextWatcher per field shares pinBuffer, which never
 * holds more than one character and works as a flag. A watcher moves focus to the next field only
 * when the buffer is empty and its own field has just reached one character; the next edit empties
 * the buffer again before that check. onKey clears a field on Delete, and that field's watcher
 * then pulls focus back to it. Typefaces come from SplashscreenActivity.sTypeface, which only
 * SplashscreenActivity.onCreate sets.
 */
package com.miritro.fpo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.views.ButtonFlat;

/**
 * Registers itself as the key listener for all six pin fields and as the click listener for both
 * flat buttons.
 */
public class SmsOtpActivity extends AppCompatActivity implements View.OnKeyListener, View.OnClickListener {
	
	private EditText mPinFirstDigitEditText;
	private EditText mPinSecondDigitEditText;
	private EditText mPinThirdDigitEditText;
	private EditText mPinForthDigitEditText;
	private EditText mPinFifthDigitEditText;
	private EditText mPinSixthDigitEditText;
	private ButtonFlat mResendFlatButton;
	private ButtonFlat mChangeNoFlatButton;
	private TextView _HeaderTextview,mVerifiedMobile,mOtpMessage;
	
	/**
	 * The six field texts joined in order; it is set only when the sixth field receives its
	 * character.
	 */
	String otp;
	
	@Override
	public void onBackPressed() {
		// back navigation is disabled on this screen
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms_otp);
		
		mPinFirstDigitEditText = findViewById(R.id.pin_first_edittext);
		mPinSecondDigitEditText = findViewById(R.id.pin_second_edittext);
		mPinThirdDigitEditText = findViewById(R.id.pin_third_edittext);
		mPinForthDigitEditText = findViewById(R.id.pin_forth_edittext);
		mPinFifthDigitEditText = findViewById(R.id.pin_fifth_edittext);
		mPinSixthDigitEditText = findViewById(R.id.pin_sixth_edittext);
		mResendFlatButton = findViewById(R.id.resend_flat_button);
		mChangeNoFlatButton = findViewById(R.id.changeNumber_flat_button);
		_HeaderTextview = findViewById(R.id.signUpHeader_Textview);
		mVerifiedMobile = findViewById(R.id.verifyMobileNo_Text);
		mOtpMessage = findViewById(R.id.otpTextview);
		
		_HeaderTextview.setTypeface(SplashscreenActivity.sTypeface);
		
		mPinFirstDigitEditText.setFocusable(false);
		mPinFirstDigitEditText.setFocusableInTouchMode(true);
		
		// Must be created before any watcher is attached, because every watcher callback reads it;
		// the field itself is declared further down the class.
		this.pinBuffer = new StringBuilder();
		mPinFirstDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					// After a clear the buffer is empty, so focus returns to this same field and
					// the user can retype the deleted digit.
					if (pinBuffer.length() == 0) {
						mPinFirstDigitEditText.requestFocus();
						mPinFirstDigitEditText.setCursorVisible(true);
					}
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					// Empties the one-character flag left by the previous field's entry, so the
					// length check in onTextChanged can pass for this edit.
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					// Example: typing 4 into an empty first field. beforeTextChanged finds the
					// buffer empty, then here the buffer is empty and the field length is 1, so 4
					// is appended and focus jumps to the second field. Typing 7 there first
					// empties the buffer in its beforeTextChanged, then repeats this step.
					// Clearing a field leaves its length at 0, so nothing is appended and focus
					// stays put.
					if (pinBuffer.length() == 0 && mPinFirstDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinFirstDigitEditText.clearFocus();
						mPinSecondDigitEditText.requestFocus();
						mPinSecondDigitEditText.setCursorVisible(true);
					}
			}
		});
		
		// Same three-step pattern as the first field, advancing to the third field; only the first
		// field also turns its cursor on when focus comes back.
		mPinSecondDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					if (pinBuffer.length() == 0) {
						mPinSecondDigitEditText.requestFocus();
					}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 0 && mPinSecondDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinSecondDigitEditText.clearFocus();
						mPinThirdDigitEditText.requestFocus();
						mPinThirdDigitEditText.setCursorVisible(true);
						
					}
			}
		});
		
		// Same pattern, advancing to the fourth field.
		mPinThirdDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					if (pinBuffer.length() == 0) {
						mPinThirdDigitEditText.requestFocus();
					}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 0 && mPinThirdDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinThirdDigitEditText.clearFocus();
						mPinForthDigitEditText.requestFocus();
						mPinForthDigitEditText.setCursorVisible(true);
						
					}
			}
		});
		
		// Same pattern, advancing to the fifth field.
		mPinForthDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					if (pinBuffer.length() == 0) {
						mPinForthDigitEditText.requestFocus();
					}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 0 && mPinForthDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinForthDigitEditText.clearFocus();
						mPinFifthDigitEditText.requestFocus();
						mPinFifthDigitEditText.setCursorVisible(true);
						
					}
			}
		});
		
		// Same pattern, advancing to the sixth field.
		mPinFifthDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					if (pinBuffer.length() == 0) {
						mPinFifthDigitEditText.requestFocus();
					}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 0 && mPinFifthDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinFifthDigitEditText.clearFocus();
						mPinSixthDigitEditText.requestFocus();
						mPinSixthDigitEditText.setCursorVisible(true);
						
					}
			}
		});
		
		// The sixth field ends the sequence instead of advancing focus.
		mPinSixthDigitEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
					if (pinBuffer.length() == 0) {
						mPinSixthDigitEditText.requestFocus();
					}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 1) {
						pinBuffer.deleteCharAt(0);
					}
			}
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					if (pinBuffer.length() == 0 && mPinSixthDigitEditText.getText().length() == 1) {
						pinBuffer.append(arg0);
						mPinSixthDigitEditText.clearFocus();
						mPinFirstDigitEditText.clearFocus();
						// Closes the keyboard through the sixth field's window token before
						// leaving the screen.
						hideSoftKeyboard(mPinSixthDigitEditText);
						// Joins the six fields in order, so 1, 2, 3, 4, 5, 6 gives "123456". A
						// field emptied with Delete and not refilled adds nothing, so the result
						// can be shorter than six characters.
						otp = mPinFirstDigitEditText.getText().toString() + mPinSecondDigitEditText.getText().toString()
								+ mPinThirdDigitEditText.getText().toString() + mPinForthDigitEditText.getText().toString()
								+ mPinFifthDigitEditText.getText().toString() + mPinSixthDigitEditText.getText().toString();
						  Intent loginIntent = new Intent(SmsOtpActivity.this, RegistrationScreenActivity.class);
							// NEW_TASK with CLEAR_TASK makes the registration screen the root of a
							// fresh task, so Back cannot return here; finish() then ends this
							// instance.
							loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(loginIntent);
							overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
							finish();
						 
					}
			}
		});
		
		
		// Every field sends its key presses to onKey, which acts only on Delete.
		mPinFirstDigitEditText.setOnKeyListener(this);
		mPinSecondDigitEditText.setOnKeyListener(this);
		mPinThirdDigitEditText.setOnKeyListener(this);
		mPinForthDigitEditText.setOnKeyListener(this);
		mPinFifthDigitEditText.setOnKeyListener(this);
		mPinSixthDigitEditText.setOnKeyListener(this);
		
		mPinFirstDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mPinSecondDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mPinThirdDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mPinForthDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mPinFifthDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mPinSixthDigitEditText.setTypeface(SplashscreenActivity.sTypeface);
		mResendFlatButton.setTypeface(SplashscreenActivity.sTypeface);
		mChangeNoFlatButton.setTypeface(SplashscreenActivity.sTypeface);
		mVerifiedMobile.setTypeface(SplashscreenActivity.sTypeface);
		mOtpMessage.setTypeface(SplashscreenActivity.sTypeface);
		
		// Both buttons report to onClick.
		mResendFlatButton.setOnClickListener(this);
		mChangeNoFlatButton.setOnClickListener(this);
		
		
	}
	
	
	private StringBuilder pinBuffer;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		
		// Only key-down is acted on; the matching key-up falls through to return false.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			
			EditText editText = null;
			
			// Any key other than Delete returns false, so the EditText still receives it as normal
			// input.
			switch (v.getId()) {
				case R.id.pin_first_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinFirstDigitEditText;
						}
						else
						{return false;}
					break;
				case R.id.pin_second_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinSecondDigitEditText;
						}
						else
						{return false;}
					break;
				case R.id.pin_third_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinThirdDigitEditText;
						}
						else
						{return false;}
					break;
				case R.id.pin_forth_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinForthDigitEditText;
						}
						else
						{return false;}
					break;
				case R.id.pin_fifth_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinFifthDigitEditText;
						}
						else
						{return false;}
					break;
				case R.id.pin_sixth_edittext:
						if (keyCode == KeyEvent.KEYCODE_DEL) {
							editText = mPinSixthDigitEditText;
						}
						else
						{return false;}
					break;
				// Views other than the six fields return early, which keeps editText non-null at
				// the setText call.
				default:return false;
			}
			// Clearing the field fires its TextWatcher, which empties pinBuffer and keeps focus on
			// this field. Returning true consumes the Delete, so the EditText does not process it
			// again.
			editText.setText("");
			return true;
		}
		
		return false;
	}
	
	/**
	 * Asks the input method manager to hide the keyboard attached to the given view's window; a
	 * null view is ignored.
	 */
	public void hideSoftKeyboard(EditText mPinSecondDigitEditText) {
		if (mPinSecondDigitEditText == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mPinSecondDigitEditText.getWindowToken(), 0);
	}
	
	/**
	 * Requests the keyboard for the given field with no flags; a null view is ignored.
	 */
	public void showSoftKeyboard(EditText mPinFirstDigitEditText) {
		if (mPinFirstDigitEditText == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(mPinFirstDigitEditText, 0);
	}
	
	
	@Override
	public void onClick(View v) {
		// Change-number returns to Login_Username_PasswordActivity in a cleared task, with the
		// same slide animation as the forward path.
		if (v.getId() == R.id.changeNumber_flat_button) {
			Intent loginIntent = new Intent(SmsOtpActivity.this, Login_Username_PasswordActivity.class);
			loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(loginIntent);
			overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
			finish();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		// Menu selection is left entirely to the superclass.
		return super.onOptionsItemSelected(item);
	}
	
}
