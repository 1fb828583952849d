// Stand-in for the simulation framework's check box element, written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() { box.addActionListener(event -> control.userChanged(this, variable("variable"), box.isSelected(), "action")); }

	@Override
	public Object getObject() { return box; }

	@Override
	protected void apply(String property, Object value) {
		if (property.equals("text")) box.setText((String) value);
		else if (property.equals("variable")) box.setSelected((Boolean) value);
		else super.apply(property, value);
	}
}
