package org.ow2.joram.design.model.joram.diagram.part;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The diagram plug-in. The instance is kept when it is made, since outside OSGi nothing calls
 * start. Its image registry needs an SWT Display on the calling thread.
 */
public class JoramDiagramEditorPlugin extends AbstractUIPlugin {

	public static final String ID = "org.ow2.joram.design.model.joram.diagram"; //$NON-NLS-1$

	private static JoramDiagramEditorPlugin instance;

	public JoramDiagramEditorPlugin() {
		instance = this;
	}

	public static JoramDiagramEditorPlugin getInstance() {
		return instance;
	}

	/**
	 * The image at a path on the plug-in's class path, such as "icons/linksNavigatorGroup.png",
	 * cached in the image registry under that path.
	 */
	public Image getBundledImage(String path) {
		Image image = getImageRegistry().get(path);
		if (image == null) {
			getImageRegistry().put(path, ImageDescriptor.createFromURL(getClass().getResource("/" + path))); //$NON-NLS-1$
			image = getImageRegistry().get(path);
		}
		return image;
	}

	/**
	 * Logs to the plug-in's log, or to standard error when no OSGi bundle runs the plug-in, since
	 * getLog() throws then.
	 */
	public void logError(String error) {
		if (getBundle() == null) {
			System.err.println(error);
		} else {
			getLog().log(new Status(IStatus.ERROR, ID, error));
		}
	}
}
