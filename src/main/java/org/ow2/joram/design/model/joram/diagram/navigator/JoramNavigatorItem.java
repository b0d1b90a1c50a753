/*
 * Fixed navigator row that pairs a view with its parent row and a leaf flag; the creator sets the
 * flag, and the view's children never change it.
 */
package org.ow2.joram.design.model.joram.diagram.navigator;

import org.eclipse.gmf.runtime.notation.View;

/**
 * A navigator row that shows a diagram view.
 */
public class JoramNavigatorItem {

	private final View view;

	private final Object parent;

	private final boolean leaf;

	public JoramNavigatorItem(View view, Object parent, boolean leaf) {
		this.view = view;
		this.parent = parent;
		this.leaf = leaf;
	}

	public View getView() {
		return view;
	}

	public Object getParent() {
		return parent;
	}

	public boolean isLeaf() {
		return leaf;
	}
}
