package org.ow2.joram.design.model.joram.diagram.part;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Maps views to visual IDs. A view's type is its visual ID; the diagram's type is the model ID,
 * "Joram", and its visual ID is 1000.
 */
public class JoramVisualIDRegistry {

	public static final String MODEL_ID = "Joram"; //$NON-NLS-1$

	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			return MODEL_ID.equals(view.getType()) ? 1000 : -1;
		}
		return getVisualID(view.getType());
	}

	/**
	 * The number in the type, or -1 when the type is not a number.
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static String getType(int visualID) {
		return String.valueOf(visualID);
	}

	/**
	 * The type of the diagram that holds the view, or null for a view outside a diagram.
	 */
	public static String getModelID(View view) {
		Diagram diagram = view.getDiagram();
		return diagram != null ? diagram.getType() : null;
	}
}
