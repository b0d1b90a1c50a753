package org.ow2.joram.design.model.joram.diagram;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;

/**
 * The example's sample diagram, freshly loaded, with the plug-in started on an SWT Display. Nodes:
 * 0 JORAM server J0, 1 server S1, 2 and 3 domains D0 and D1, 4 and 5 hosts localhost and node1,
 * 6 the configuration's properties. Links: ports 0 J0-D0, 1 J0-D1, 2 S1-D0; host links 3 J0, 4 S1.
 */
public class Sample {

	public final Diagram diagram;

	public Sample() {
		Display.getDefault();
		if (JoramDiagramEditorPlugin.getInstance() == null) {
			new JoramDiagramEditorPlugin();
		}
		NotationPackage.eINSTANCE.eClass();
		JoramPackage.eINSTANCE.eClass();
		ResourceSet resources = new ResourceSetImpl();
		resources.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		URI uri = URI.createFileURI(new File("example/sample.joram_diagram").getAbsolutePath());
		diagram = (Diagram) resources.getResource(uri, true).getContents().get(0);
	}

	public View node(int index) {
		return (View) diagram.getChildren().get(index);
	}

	public Edge link(int index) {
		return (Edge) diagram.getEdges().get(index);
	}

	public EObject element(int node) {
		return node(node).getElement();
	}
}
