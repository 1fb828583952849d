// Stand-in for the simulation framework's number field element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * The format is a label followed by a number pattern, such as " Angle = 0.000". The field shows the
 * label and the variable's value; on Enter it reads the number after the label, or the whole text
 * where the label was erased.
 */
public class ControlParsedNumberField extends ControlElement {
	private static final Pattern FORMAT = Pattern.compile("(.*?)([#0][#0.,]*)");
	private final JTextField field = new JTextField();
	private String label = "", shown;
	private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
	private Object value;

	public ControlParsedNumberField() { field.addActionListener(event -> enter()); }

	@Override
	public Object getObject() { return field; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "format":
			Matcher matcher = FORMAT.matcher((String) value);
			if (matcher.matches()) {
				label = matcher.group(1);
				format = new DecimalFormat(matcher.group(2), DecimalFormatSymbols.getInstance(Locale.US));
			}
			break;
		case "variable": this.value = value; break;
		case "editable": field.setEditable((Boolean) value); return;
		default: super.apply(property, value); return;
		}
		show();
	}

	/**
	 * Writes the text only when it changes, so a number being typed is not overwritten.
	 */
	private void show() {
		if (value == null) return;
		String text = label + format.format(value);
		if (!text.equals(shown)) field.setText(shown = text);
	}

	private void enter() {
		String text = field.getText();
		double number;
		try { number = Double.parseDouble((text.startsWith(label) ? text.substring(label.length()) : text).trim()); }
		catch (NumberFormatException exc) {
			field.setText(shown);
			return;
		}
		shown = null;
		control.userChanged(this, variable("variable"), value instanceof Integer ? (Object) (int) Math.round(number) : number, "action");
		show();
	}
}
