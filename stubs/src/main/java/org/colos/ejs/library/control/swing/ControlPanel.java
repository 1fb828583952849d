// Stand-in for the simulation framework's panel element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();
	private String borderType;
	private Color borderColor = Color.BLACK;

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "borderType": borderType = (String) value; break;
		case "borderColor": borderColor = color(value); break;
		default: super.apply(property, value); return;
		}
		// LINE or ROUNDED_LINE
		if (borderType != null) panel.setBorder(new LineBorder(borderColor, 1, borderType.startsWith("ROUNDED")));
	}
}
