/*
 * Checks the navigator label provider on the sample diagram: texts and images for a group, the
 * diagram, nodes, a link and a child view. It also covers the fallback text for a view with no
 * parser, an unknown visual ID or an unresolved element. A view inside a diagram of another type
 * gets null and leaves an existing ViewerLabel untouched. The node helper inserts views into the
 * sample diagram so that the provider treats them as part of a joram diagram.
 */
package org.ow2.joram.design.model.joram.diagram.navigator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.junit.jupiter.api.Test;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.Sample;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;
import org.ow2.joram.design.model.joram.diagram.providers.JoramElementTypes;

class JoramNavigatorLabelProviderTest {

	private final Sample sample = new Sample();

	private final JoramNavigatorLabelProvider labels = new JoramNavigatorLabelProvider();

	/**
	 * This is the image registered for views the provider cannot match, and the tests compare
	 * against it by identity.
	 */
	private final Image notFound = JoramDiagramEditorPlugin.getInstance().getImageRegistry()
			.get("Navigator?ImageNotFound");

	private JoramNavigatorItem item(View view) {
		return new JoramNavigatorItem(view, null, true);
	}

	private Node node(String type, EObject element) {
		Node node = NotationFactory.eINSTANCE.createNode();
		// The type is the visual ID as text, and inserting the node into the sample diagram gives
		// it a diagram of the joram type.
		node.setType(type);
		node.setElement(element);
		sample.diagram.insertChild(node);
		return node;
	}

	@Test
	void labelsGroupsAndOwnViews() {
		JoramNavigatorGroup links = new JoramNavigatorGroup("links", "icons/linksNavigatorGroup.png", null);
		assertEquals("links", labels.getText(links));
		assertSame(JoramDiagramEditorPlugin.getInstance().getBundledImage("icons/linksNavigatorGroup.png"),
				labels.getImage(links));

		// The diagram itself is labelled with an empty text.
		assertEquals("", labels.getText(item(sample.diagram)));
		// Each type follows its own pattern: a server shows its bare name, a domain "Domain " plus
		// its name, and a port "Port: " plus its number.
		assertEquals("S1", labels.getText(item(sample.node(1))));
		assertEquals("Domain D0", labels.getText(item(sample.node(2))));
		assertEquals("Port: 16010", labels.getText(item(sample.link(0))));
		// Child 1 of node 0 is a topic view inside J0.
		assertEquals("Topic T1", labels.getText(item((View) sample.node(0).getChildren().get(1))));
		for (View view : new View[] { sample.diagram, sample.node(1), sample.link(0) }) {
			assertNotNull(labels.getImage(item(view)));
			// The identity check shows each of these views gets a real image rather than the
			// not-found one.
			assertNotSame(notFound, labels.getImage(item(view)));
		}
		ViewerLabel label = new ViewerLabel(null, null);
		// updateLabel takes its text from the item in the tree path, here node 3, domain D1.
		labels.updateLabel(label, new TreePath(new Object[] { item(sample.node(3)) }));
		assertEquals("Domain D1", label.getText());
	}

	@Test
	void labelWithoutParserIsEmptyAndLogged() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.err is redirected to a buffer so the logged message can be read, and it is
		// restored in finally so that later output is printed normally.
		System.setErr(new PrintStream(log, true));
		try {
			EClass pool = (EClass) JoramPackage.eINSTANCE.getEClassifier("PoolNetworkProperties");
			// No parser exists for 3012 (see JoramParserProviderTest), so the text is empty and
			// the plug-in logs the miss.
			assertEquals("", labels.getText(item(node("3012", EcoreUtil.create(pool)))));
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Parser was not found for label 3012"));
	}

	@Test
	void hostLinksGetTheMissingImageAndUnknownViewsTheNotFoundImage() {
		Image hostLink = labels.getImage(item(sample.link(3)));
		assertNotNull(hostLink);
		// A host link has no element of its own, yet it gets the image registered for the
		// ScalAgentServerHost type rather than the not-found one.
		assertSame(JoramElementTypes.getImage(JoramElementTypes.ScalAgentServerHost_4003), hostLink);
		Node unknown = node("3999", null);
		// 3999 matches no visual ID, so the text names that ID and the image is the not-found one.
		assertEquals("<UnknownElement Visual_ID = 3999>", labels.getText(item(unknown)));
		assertSame(notFound, labels.getImage(item(unknown)));
	}

	@Test
	void unresolvedElementIsNamedByVisualID() {
		InternalEObject proxy = (InternalEObject) EcoreUtil.create(
				(EClass) JoramPackage.eINSTANCE.getEClassifier("Topic"));
		// A proxy URI leaves the element unresolved, so the text names the view's visual ID 3007
		// instead of the topic's name.
		proxy.eSetProxyURI(URI.createURI("missing.joram#//@servers.0/@topics.0"));
		assertEquals("<Unresolved domain element Visual_ID = 3007>", labels.getText(item(node("3007", proxy))));
	}

	@Test
	void viewsOfOtherDiagramsAreLeftAlone() {
		Diagram other = NotationFactory.eINSTANCE.createDiagram();
		// The diagram type differs from the joram type, so the provider returns null for the text
		// and the image, and updateLabel keeps "kept".
		other.setType("Other");
		Node foreign = NotationFactory.eINSTANCE.createNode();
		foreign.setType("2002");
		other.insertChild(foreign);
		assertNull(labels.getText(item(foreign)));
		assertNull(labels.getImage(item(foreign)));
		ViewerLabel label = new ViewerLabel("kept", null);
		labels.updateLabel(label, new TreePath(new Object[] { item(foreign) }));
		assertEquals("kept", label.getText());
	}
}
