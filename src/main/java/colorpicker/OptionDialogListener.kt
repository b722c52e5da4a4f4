package colorpicker

/** Receives the colour picked in a ColorBoxDialog. */
interface OptionDialogListener {
    fun onColorChanged(color: Int)
}
