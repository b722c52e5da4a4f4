/*
 * Provides an on-screen digit pad that types into one of four inputs: a password, a CVV2, and an
 * expiry split into month and year. The mode field chooses which input receives the keys. The
 * constructor inflates the layout, looks up the views and gives each input a focus listener and a
 * click listener that hold a reference back to this view. It also wires the ten digit keys, clear
 * and backspace to onClick. onClick edits the field that mode selects and, for three of the
 * fields, moves focus on once enough digits are in: password at 13, CVV2 at 4, month at 2. Callers
 * can show or hide the extra inputs and the pad, and can set each field's text directly.
 */
package com.telnono.lib.mpl.view.customView;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import app.dialog2.KeyboardFocusListener;
import app.dialog2.KeyboardHighlightListener;

public class KeyboardView
extends FrameLayout
implements View.OnClickListener {
    public boolean active = true;
    public final TextView hbtLabel;
    public final RelativeLayout harimButton;
    // digit shown on each key, indexed by key position
    public final ArrayList<Integer> digits = new ArrayList<>();
    /**
     * Table that holds the key buttons; hideKeyboard hides it, and the inputs stay on screen.
     */
    public final TableLayout keyboard;
    // field that receives key presses: 1 password, 2 cvv2, 3 year, 4 month
    public int mode = 0;
    public final EditText monthField;
    public final EditText cvv2Field;
    public final EditText passwordField;
    public final TextView separator;
    public final EditText yearField;

    /**
     * The layout has to be inflated into this FrameLayout first, because each findViewById below
     * searches the views it adds. The digits list also has to be filled before the key labels are
     * read from it.
     */
    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(this.getContext(), R.layout.keyboard, this);
        // Filled in order, so key i both shows and types the digit i. onClick reads the list at
        // click time, so a different order would change what each key types.
        this.digits.add(0);
        this.digits.add(1);
        this.digits.add(2);
        this.digits.add(3);
        this.digits.add(4);
        this.digits.add(5);
        this.digits.add(6);
        this.digits.add(7);
        this.digits.add(8);
        this.digits.add(9);
        this.passwordField = (EditText)super.findViewById(R.id.password_field);
        this.keyboard = (TableLayout)super.findViewById(R.id.keyboard);
        this.cvv2Field = (EditText)super.findViewById(R.id.cvv2_field);
        this.yearField = (EditText)super.findViewById(R.id.year_field);
        this.monthField = (EditText)super.findViewById(R.id.month_field);
        this.separator = (TextView)super.findViewById(R.id.seprator);
        LinearLayout linearLayout = (LinearLayout)super.findViewById(R.id.content);
        this.harimButton = (RelativeLayout)super.findViewById(R.id.harimBtn);
        this.hbtLabel = (TextView)super.findViewById(R.id.hbt);
        // Long press is turned off for CVV2, year and month, so a long press does not start text
        // selection in them. The password field keeps the default behaviour.
        this.cvv2Field.setLongClickable(false);
        this.yearField.setLongClickable(false);
        this.monthField.setLongClickable(false);
        // Each input gets its own pair of listeners, and each listener's keyboard field points
        // back at this view. The integer passed to each constructor is interpreted by those
        // listener classes.
        KeyboardFocusListener passwordFocusListener = new KeyboardFocusListener(1);
        passwordFocusListener.keyboard = this;
        this.passwordField.setOnFocusChangeListener(passwordFocusListener);
        KeyboardHighlightListener passwordClickListener = new KeyboardHighlightListener(2);
        passwordClickListener.keyboard = this;
        this.passwordField.setOnClickListener(passwordClickListener);
        KeyboardFocusListener cvv2FocusListener = new KeyboardFocusListener(2);
        cvv2FocusListener.keyboard = this;
        this.cvv2Field.setOnFocusChangeListener(cvv2FocusListener);
        KeyboardHighlightListener cvv2ClickListener = new KeyboardHighlightListener(1);
        cvv2ClickListener.keyboard = this;
        this.cvv2Field.setOnClickListener(cvv2ClickListener);
        KeyboardFocusListener yearFocusListener = new KeyboardFocusListener(0);
        yearFocusListener.keyboard = this;
        this.yearField.setOnFocusChangeListener(yearFocusListener);
        KeyboardHighlightListener yearClickListener = new KeyboardHighlightListener(0);
        yearClickListener.keyboard = this;
        this.yearField.setOnClickListener(yearClickListener);
        KeyboardFocusListener monthFocusListener = new KeyboardFocusListener(3);
        monthFocusListener.keyboard = this;
        this.monthField.setOnFocusChangeListener(monthFocusListener);
        KeyboardHighlightListener monthClickListener = new KeyboardHighlightListener(3);
        monthClickListener.keyboard = this;
        this.monthField.setOnClickListener(monthClickListener);
        // Each digit key sends its clicks here and shows the value at its own index in digits.
        // Labels are set only in this constructor, so a later change to digits changes what a key
        // types but not what it shows.
        super.findViewById(R.id.t9_key_0).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_0)).setText(this.digits.get(0).toString());
        super.findViewById(R.id.t9_key_1).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_1)).setText(this.digits.get(1).toString());
        super.findViewById(R.id.t9_key_2).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_2)).setText(this.digits.get(2).toString());
        super.findViewById(R.id.t9_key_3).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_3)).setText(this.digits.get(3).toString());
        super.findViewById(R.id.t9_key_4).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_4)).setText(this.digits.get(4).toString());
        super.findViewById(R.id.t9_key_5).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_5)).setText(this.digits.get(5).toString());
        super.findViewById(R.id.t9_key_6).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_6)).setText(this.digits.get(6).toString());
        super.findViewById(R.id.t9_key_7).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_7)).setText(this.digits.get(7).toString());
        super.findViewById(R.id.t9_key_8).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_8)).setText(this.digits.get(8).toString());
        super.findViewById(R.id.t9_key_9).setOnClickListener(this);
        ((TextView)super.findViewById(R.id.t9_key_9)).setText(this.digits.get(9).toString());
        // Clear and backspace share the same handler, and onClick tells them apart by view id.
        super.findViewById(R.id.t9_key_clear).setOnClickListener(this);
        super.findViewById(R.id.t9_key_backspace).setOnClickListener(this);
    }

    /**
     * Visibility 8 is View.GONE, so the CVV2, year and month inputs and the separator take no
     * space, leaving only the password input.
     */
    public final void hideExtraFields() {
        this.cvv2Field.setVisibility(8);
        this.yearField.setVisibility(8);
        this.monthField.setVisibility(8);
        this.separator.setVisibility(8);
    }

    /**
     * Hides only the key table, then sets all four inputs enabled. Neither the inputs' visibility
     * nor mode is changed.
     */
    public final void hideKeyboard() {
        this.keyboard.setVisibility(8);
        this.passwordField.setEnabled(true);
        this.cvv2Field.setEnabled(true);
        this.yearField.setEnabled(true);
        this.monthField.setEnabled(true);
    }

    /**
     * Reverses hideExtraFields with visibility 0, View.VISIBLE. The password field is touched by
     * neither method.
     */
    public final void showExtraFields() {
        this.cvv2Field.setVisibility(0);
        this.yearField.setVisibility(0);
        this.monthField.setVisibility(0);
        this.separator.setVisibility(0);
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    // Mode 4 types into the month field.
                    if (n == 4) {
                        n = view.getId();
                        if (n == R.id.t9_key_0) {
                            this.monthField.append(this.digits.get(0).toString());
                        } else if (n == R.id.t9_key_1) {
                            this.monthField.append(this.digits.get(1).toString());
                        } else if (n == R.id.t9_key_2) {
                            this.monthField.append(this.digits.get(2).toString());
                        } else if (n == R.id.t9_key_3) {
                            this.monthField.append(this.digits.get(3).toString());
                        } else if (n == R.id.t9_key_4) {
                            this.monthField.append(this.digits.get(4).toString());
                        } else if (n == R.id.t9_key_5) {
                            this.monthField.append(this.digits.get(5).toString());
                        } else if (n == R.id.t9_key_6) {
                            this.monthField.append(this.digits.get(6).toString());
                        } else if (n == R.id.t9_key_7) {
                            this.monthField.append(this.digits.get(7).toString());
                        } else if (n == R.id.t9_key_8) {
                            this.monthField.append(this.digits.get(8).toString());
                        } else if (n == R.id.t9_key_9) {
                            this.monthField.append(this.digits.get(9).toString());
                        }
                        if (view.getId() == R.id.t9_key_clear) {
                            this.monthField.setText(null);
                        } else if (view.getId() == R.id.t9_key_backspace) {
                            Editable text = this.monthField.getText();
                            n = text.length();
                            // The length check keeps backspace on an empty field from calling
                            // delete(-1, 0), which is what length 0 would give. With "12", length
                            // 2 deletes the range 1 to 2 and leaves "1".
                            if (n > 0) {
                                text.delete(n - 1, n);
                            }
                        }
                        // After a digit, two or more month characters move focus to the year
                        // field. For example, typing 0 then 3 gives "03", and length 2 > 1. Clear
                        // and backspace are excluded, so shortening the month does not jump away.
                        if (view.getId() != R.id.t9_key_backspace && view.getId() != R.id.t9_key_clear && this.monthField.getText().length() > 1) {
                            this.yearField.requestFocus();
                        }
                    }
                } else {
                    // Mode 3 types into the year field. It has no length check, so focus stays on
                    // the year however many digits are typed.
                    n = view.getId();
                    if (n == R.id.t9_key_0) {
                        this.yearField.append(this.digits.get(0).toString());
                    } else if (n == R.id.t9_key_1) {
                        this.yearField.append(this.digits.get(1).toString());
                    } else if (n == R.id.t9_key_2) {
                        this.yearField.append(this.digits.get(2).toString());
                    } else if (n == R.id.t9_key_3) {
                        this.yearField.append(this.digits.get(3).toString());
                    } else if (n == R.id.t9_key_4) {
                        this.yearField.append(this.digits.get(4).toString());
                    } else if (n == R.id.t9_key_5) {
                        this.yearField.append(this.digits.get(5).toString());
                    } else if (n == R.id.t9_key_6) {
                        this.yearField.append(this.digits.get(6).toString());
                    } else if (n == R.id.t9_key_7) {
                        this.yearField.append(this.digits.get(7).toString());
                    } else if (n == R.id.t9_key_8) {
                        this.yearField.append(this.digits.get(8).toString());
                    } else if (n == R.id.t9_key_9) {
                        this.yearField.append(this.digits.get(9).toString());
                    }
                    if (view.getId() == R.id.t9_key_clear) {
                        this.yearField.setText(null);
                    } else if (view.getId() == R.id.t9_key_backspace) {
                        Editable text = this.yearField.getText();
                        int n2 = text.length();
                        // Same empty-field guard as for the month, so backspace on an empty year
                        // does nothing.
                        if (n2 > 0) {
                            text.delete(n2 - 1, n2);
                        }
                    }
                }
            } else {
                // Mode 2 types into the CVV2 field.
                n = view.getId();
                if (n == R.id.t9_key_0) {
                    this.cvv2Field.append(this.digits.get(0).toString());
                } else if (n == R.id.t9_key_1) {
                    this.cvv2Field.append(this.digits.get(1).toString());
                } else if (n == R.id.t9_key_2) {
                    this.cvv2Field.append(this.digits.get(2).toString());
                } else if (n == R.id.t9_key_3) {
                    this.cvv2Field.append(this.digits.get(3).toString());
                } else if (n == R.id.t9_key_4) {
                    this.cvv2Field.append(this.digits.get(4).toString());
                } else if (n == R.id.t9_key_5) {
                    this.cvv2Field.append(this.digits.get(5).toString());
                } else if (n == R.id.t9_key_6) {
                    this.cvv2Field.append(this.digits.get(6).toString());
                } else if (n == R.id.t9_key_7) {
                    this.cvv2Field.append(this.digits.get(7).toString());
                } else if (n == R.id.t9_key_8) {
                    this.cvv2Field.append(this.digits.get(8).toString());
                } else if (n == R.id.t9_key_9) {
                    this.cvv2Field.append(this.digits.get(9).toString());
                }
                if (view.getId() == R.id.t9_key_clear) {
                    this.cvv2Field.setText(null);
                } else if (view.getId() == R.id.t9_key_backspace) {
                    Editable text = this.cvv2Field.getText();
                    n = text.length();
                    if (n > 0) {
                        text.delete(n - 1, n);
                    }
                }
                // Focus moves to the month once the CVV2 holds four or more characters. For
                // example, the fourth digit gives length 4 > 3, and each further digit asks for
                // focus again.
                if (view.getId() != R.id.t9_key_backspace && view.getId() != R.id.t9_key_clear && this.cvv2Field.getText().length() > 3) {
                    this.monthField.requestFocus();
                }
            }
        } else {
            // Mode 1 types into the password field.
            n = view.getId();
            if (n == R.id.t9_key_0) {
                this.passwordField.append(this.digits.get(0).toString());
            } else if (n == R.id.t9_key_1) {
                this.passwordField.append(this.digits.get(1).toString());
            } else if (n == R.id.t9_key_2) {
                this.passwordField.append(this.digits.get(2).toString());
            } else if (n == R.id.t9_key_3) {
                this.passwordField.append(this.digits.get(3).toString());
            } else if (n == R.id.t9_key_4) {
                this.passwordField.append(this.digits.get(4).toString());
            } else if (n == R.id.t9_key_5) {
                this.passwordField.append(this.digits.get(5).toString());
            } else if (n == R.id.t9_key_6) {
                this.passwordField.append(this.digits.get(6).toString());
            } else if (n == R.id.t9_key_7) {
                this.passwordField.append(this.digits.get(7).toString());
            } else if (n == R.id.t9_key_8) {
                this.passwordField.append(this.digits.get(8).toString());
            } else if (n == R.id.t9_key_9) {
                this.passwordField.append(this.digits.get(9).toString());
            }
            if (view.getId() == R.id.t9_key_clear) {
                this.passwordField.setText(null);
            } else if (view.getId() == R.id.t9_key_backspace) {
                Editable text = this.passwordField.getText();
                n = text.length();
                if (n > 0) {
                    text.delete(n - 1, n);
                }
            }
            // Focus moves on to the CVV2 once the password reaches 13 characters, since 13 > 12.
            // Every further digit key press repeats the request.
            if (view.getId() != R.id.t9_key_backspace && view.getId() != R.id.t9_key_clear && this.passwordField.getText().length() > 12) {
                this.cvv2Field.requestFocus();
            }
        }
    }

    /**
     * Each setter writes straight to its field without going through the digits list or the
     * focus-advance checks in onClick. A null argument empties the field, as the clear key does.
     */
    public void setCVV2Text(String text) {
        this.cvv2Field.setText(text);
    }

    public void setMonthF(String text) {
        this.monthField.setText(text);
    }

    public void setPasswordText(String text) {
        this.passwordField.setText(text);
    }

    public void setYearF(String text) {
        this.yearField.setText(text);
    }
}
