// Stand-in for the simulation framework's button element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() { button.addActionListener(event -> control.userChanged(this, null, null, "action")); }

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String property, Object value) {
		if (property.equals("text")) button.setText((String) value);
		else super.apply(property, value);
	}
}
