// Stand-in for the simulation framework's two-state button element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Shows textOn and runs actionOn while its variable is true, textOff and actionOff while it is false.
 */
public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private String textOn = "", textOff = "";
	private boolean on = true;

	public ControlTwoStateButton() { button.addActionListener(event -> control.userChanged(this, null, null, on ? "actionOn" : "actionOff")); }

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String property, Object value) {
		switch (property) {
		case "textOn": textOn = (String) value; break;
		case "textOff": textOff = (String) value; break;
		case "variable": on = (Boolean) value; break;
		default: super.apply(property, value); return;
		}
		button.setText(on ? textOn : textOff);
	}
}
