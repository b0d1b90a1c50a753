/*
 * Loads one GMF diagram file and its model into an EMF resource set and numbers the diagram's
 * views as navigator rows, printed depth-first. It then does one of several things: shows the same
 * rows in a JFace tree, sets a row's label through the diagram's parser, or moves a link's end
 * through its element type's edit command. The rows list is filled by print and read by view(int),
 * so the ROW arguments refer to the numbers of the first printout. After an edit or reorient that
 * goes through, every resource is saved, the list is cleared and the rows are printed again. The
 * children method feeds both the printout and the tree, so the two always show the same rows.
 */
package org.ow2.joram.design.example;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRequest;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.edit.commands.NetworkPortReorientCommand;
import org.ow2.joram.design.model.joram.diagram.edit.commands.ScalAgentServerHostReorientCommand;
import org.ow2.joram.design.model.joram.diagram.edit.helpers.JoramBaseEditHelper;
import org.ow2.joram.design.model.joram.diagram.navigator.JoramNavigatorGroup;
import org.ow2.joram.design.model.joram.diagram.navigator.JoramNavigatorItem;
import org.ow2.joram.design.model.joram.diagram.navigator.JoramNavigatorLabelProvider;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;
import org.ow2.joram.design.model.joram.diagram.part.JoramVisualIDRegistry;
import org.ow2.joram.design.model.joram.diagram.providers.JoramElementTypes;
import org.ow2.joram.design.model.joram.diagram.providers.JoramParserProvider;

/**
 * Does the host's part for one diagram file: starts the plug-in, loads the diagram and its model,
 * and prints the navigator rows, numbered, after doing what was asked:
 * 
 * <pre>
 * JoramDiagramExample FILE.joram_diagram [show | edit ROW TEXT | reorient ROW source|target ROW]
 * </pre>
 * 
 * show opens the rows in a tree window until it is closed; edit sets a row's label through its
 * parser; reorient moves a link row's end onto another row's element. Both save the files.
 */
public class JoramDiagramExample {

	/**
	 * The root view loaded from the file; children compares views against it by identity to decide
	 * where the links group goes.
	 */
	private final Diagram diagram;

	/**
	 * One label provider serves both the printout and the tree viewer, so both give the same text
	 * and icons.
	 */
	private final JoramNavigatorLabelProvider labels = new JoramNavigatorLabelProvider();

	/**
	 * The rows in the order print visits them, so row number n is at index n - 1.
	 */
	private final List<Object> rows = new ArrayList<Object>();

	private JoramDiagramExample(Diagram diagram) {
		this.diagram = diagram;
	}

	/**
	 * Expects args[0] to be the diagram file, with an optional action and its arguments after it;
	 * any action other than show, edit or reorient only prints. Nothing is saved when edit or
	 * reorient returns false.
	 */
	public static void main(String[] args) throws IOException, ExecutionException {
		// The Display is made first because the plug-in's image registry, which the label provider
		// uses, needs a Display on this thread.
		Display display = new Display();
		// The constructor keeps the instance, so getInstance works without OSGi ever calling
		// start.
		new JoramDiagramEditorPlugin();
		// The "*" key maps every file extension to XMI, so both the diagram file and the model
		// file it refers to can be loaded.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		// Reading eClass forces each package to initialize before any document in its namespace is
		// loaded.
		NotationPackage.eINSTANCE.eClass();
		JoramPackage.eINSTANCE.eClass();
		ResourceSet resources = new ResourceSetImpl();
		// An absolute file URI, so references from the diagram to the model file resolve against
		// the diagram's real location.
		URI uri = URI.createFileURI(new File(args[0]).getAbsolutePath());
		// getResource(uri, true) loads the file; its first root object must be a Diagram, or the
		// cast fails.
		JoramDiagramExample example = new JoramDiagramExample(
				(Diagram) resources.getResource(uri, true).getContents().get(0));
		// The root row has no parent and is not a leaf, and the numbering starts at 1.
		example.print(new JoramNavigatorItem(example.diagram, null, false), 0);
		String action = args.length > 1 ? args[1] : "print"; //$NON-NLS-1$
		if ("show".equals(action)) { //$NON-NLS-1$
			// Blocks until the window is closed and saves nothing.
			example.show(display);
		} else if ("edit".equals(action) && example.edit(Integer.parseInt(args[2]), args[3]) //$NON-NLS-1$
				|| "reorient".equals(action) //$NON-NLS-1$
						&& example.reorient(Integer.parseInt(args[2]), args[3], Integer.parseInt(args[4]))) {
			// Saves every resource in the set, which includes the model file once the edit or
			// reorient has loaded it by resolving a view's element.
			for (Resource resource : resources.getResources()) {
				resource.save(null);
			}
			System.out.println("Saved; the rows are now:"); //$NON-NLS-1$
			// Clearing the list restarts the numbering at 1 for the second printout.
			example.rows.clear();
			example.print(new JoramNavigatorItem(example.diagram, null, false), 0);
		}
		display.dispose();
	}

	/**
	 * The rows under a row: a view's child views and, under the diagram, a group of its links.
	 */
	private Object[] children(Object row) {
		// Built fresh on each call, so every call returns new row objects.
		List<Object> children = new ArrayList<Object>();
		// The group's rows are the diagram's edges, each one a leaf with the group as its parent.
		if (row instanceof JoramNavigatorGroup) {
			for (Object edge : diagram.getEdges()) {
				children.add(new JoramNavigatorItem((View) edge, row, true));
			}
			return children.toArray();
		}
		View view = ((JoramNavigatorItem) row).getView();
		for (Object child : view.getChildren()) {
			// A child counts as a leaf when it has no child views, and the tree's hasChildren
			// reads that flag.
			children.add(new JoramNavigatorItem((View) child, row, ((View) child).getChildren().isEmpty()));
		}
		// Only the root diagram view gets the links group, which always comes after its child
		// views.
		if (view == diagram) {
			children.add(new JoramNavigatorGroup("links", "icons/linksNavigatorGroup.png", row)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return children.toArray();
	}

	/**
	 * Pre-order walk that adds the row before its children, so a parent's number is always lower
	 * than its descendants' numbers.
	 */
	private void print(Object row, int depth) {
		rows.add(row);
		// The icon counts as missing when the label provider returns the very image registered
		// under the not-found key.
		boolean missing = labels.getImage(row) == JoramDiagramEditorPlugin.getInstance().getImageRegistry()
				.get("Navigator?ImageNotFound"); //$NON-NLS-1$
		String ends = ""; //$NON-NLS-1$
		if (row instanceof JoramNavigatorItem && ((JoramNavigatorItem) row).getView() instanceof Edge) {
			Edge edge = (Edge) ((JoramNavigatorItem) row).getView();
			// Link rows also show the labels of their two end views, for example " (A -> B)".
			ends = " (" + labels.getText(edge.getSource()) + " -> " + labels.getText(edge.getTarget()) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// The number is padded to three places and each depth level adds four spaces; row 3 at
		// depth 1 prints as "  3     text  [icon]".
		System.out.printf("%3d %s%s%s  [%s]%n", rows.size(), "    ".repeat(depth), labels.getText(row), ends, //$NON-NLS-1$ //$NON-NLS-2$
				missing ? "missing image" : "icon"); //$NON-NLS-1$ //$NON-NLS-2$
		for (Object child : children(row)) {
			print(child, depth + 1);
		}
	}

	/**
	 * Runs a modal event loop on the caller's Display until the shell is disposed.
	 */
	private void show(Display display) {
		Shell shell = new Shell(display);
		shell.setText(diagram.eResource().getURI().lastSegment());
		shell.setLayout(new FillLayout());
		TreeViewer viewer = new TreeViewer(shell);
		viewer.setContentProvider(new ITreeContentProvider() {

			public Object[] getElements(Object input) {
				// One root row, built just as main builds it.
				return new Object[] { new JoramNavigatorItem(diagram, null, false) };
			}

			public Object[] getChildren(Object row) {
				return children(row);
			}

			public Object getParent(Object row) {
				return row instanceof JoramNavigatorItem ? ((JoramNavigatorItem) row).getParent()
						: ((JoramNavigatorGroup) row).getParent();
			}

			public boolean hasChildren(Object row) {
				// A group row always reports children, even when the diagram has no links.
				return row instanceof JoramNavigatorGroup || !((JoramNavigatorItem) row).isLeaf();
			}
		});
		viewer.setLabelProvider(labels);
		viewer.setInput(diagram);
		// Every row is expanded, so the tree shows the same rows as the printout.
		viewer.expandAll();
		shell.setSize(400, 600);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Takes a row number from the printout, which starts at 1; a number of 0 or past the last row
	 * makes rows.get throw.
	 */
	private View view(int row) {
		Object item = rows.get(row - 1);
		// Group rows have no view, so they are rejected here.
		if (!(item instanceof JoramNavigatorItem)) {
			throw new IllegalArgumentException("Row " + row + " is not a view"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ((JoramNavigatorItem) item).getView();
	}

	/**
	 * The element type of a view, the JoramElementTypes constant named for its visual ID.
	 */
	private static IElementType elementType(View view) {
		// A view of type "4001" gives the suffix "_4001", which matches the constant
		// NetworkPort_4001; a type that is not a number gives "_-1", which matches no constant, so
		// the method throws below.
		String suffix = "_" + JoramVisualIDRegistry.getVisualID(view); //$NON-NLS-1$
		try {
			for (Field field : JoramElementTypes.class.getFields()) {
				if (field.getName().endsWith(suffix)) {
					// The fields are static, so get takes null as its object.
					return (IElementType) field.get(null);
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("No element type for view " + view.getType()); //$NON-NLS-1$
	}

	/**
	 * Top-level nodes and links show a label part with a visual ID of its own; child nodes show
	 * their own.
	 */
	private static int labelVisualID(int visualID) {
		// For example, 2002 maps to 5003, and JoramVisualIDRegistry.getType turns that into the
		// hint "5003" passed to the parser provider.
		switch (visualID) {
		case 2001:
			return 5001;
		case 2002:
			return 5003;
		case 2003:
			return 5005;
		case 2005:
			return 5007;
		case 4001:
			return 6001;
		}
		return visualID;
	}

	private boolean edit(int row, String text) throws ExecutionException {
		View view = view(row);
		// The parser is chosen from the view's element type, its semantic element and the label's
		// type hint; a null parser means the row has no label to edit.
		IParser parser = JoramParserProvider.getParser(elementType(view), view.getElement(),
				JoramVisualIDRegistry.getType(labelVisualID(JoramVisualIDRegistry.getVisualID(view))));
		if (parser == null) {
			System.out.println("Row " + row + " has no label to edit"); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		// MessageFormatParser reads the element back through getAdapter(EObject.class).
		EObjectAdapter element = new EObjectAdapter(view.getElement());
		// Checking first means refused text prints the parser's reason instead of producing an
		// unexecutable command.
		IParserEditStatus status = parser.isValidEditString(element, text);
		if (!status.isOK()) {
			System.out.println("Refused: " + status.getMessage()); //$NON-NLS-1$
			return false;
		}
		// Runs the parser's set command straight away, with no progress monitor and no extra info.
		parser.getParseCommand(element, text, ParserOptions.NONE.intValue()).execute(null, null);
		return true;
	}

	/**
	 * Asks the link's element type, or for a host link its owner's, for the command of a reorient
	 * request that carries the reorient command, as the diagram's edit policy does.
	 */
	private boolean reorient(int row, String end, int newEndRow) throws ExecutionException {
		// The pattern variable binds the edge only when the row's view is an Edge.
		if (!(view(row) instanceof Edge edge)) {
			throw new IllegalArgumentException("Row " + row + " is not a link"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		View newEnd = view(newEndRow);
		// Any end other than "source" moves the target.
		boolean source = "source".equals(end); //$NON-NLS-1$
		int direction = source ? ReorientRequest.REORIENT_SOURCE : ReorientRequest.REORIENT_TARGET;
		ReorientRequest request;
		IElementType type;
		// Links with visual ID 4001 have a semantic element of their own, so the request names
		// that element, the new end and the old end on the side being moved.
		if (JoramVisualIDRegistry.getVisualID(edge) == 4001) {
			ReorientRelationshipRequest link = new ReorientRelationshipRequest(edge.getElement(),
					newEnd.getElement(), (source ? edge.getSource() : edge.getTarget()).getElement(), direction);
			// Under this parameter, JoramBaseEditHelper returns the reorient command in place of
			// the helper's own.
			link.setParameter(JoramBaseEditHelper.EDIT_POLICY_COMMAND, new NetworkPortReorientCommand(link));
			request = link;
			type = elementType(edge);
		} else {
			// The other links are references held by the source's element, so the request is built
			// from the source's element.
			ReorientReferenceRelationshipRequest reference = new ReorientReferenceRelationshipRequest(
					edge.getSource().getElement(), newEnd.getElement(), edge.getTarget().getElement(), direction);
			reference.setParameter(JoramBaseEditHelper.EDIT_POLICY_COMMAND,
					new ScalAgentServerHostReorientCommand(reference));
			request = reference;
			// The request goes to the element type of the reference owner's view.
			type = elementType(edge.getSource());
		}
		ICommand command = type.getEditCommand(request);
		// A null command or one that cannot execute leaves both the model and the notation
		// unchanged.
		if (command == null || !command.canExecute()) {
			System.out.println("Reorient refused"); //$NON-NLS-1$
			return false;
		}
		command.execute(null, null);
		// After the command has run, the notation edge is moved onto the new end view.
		if (source) {
			edge.setSource(newEnd);
		} else {
			edge.setTarget(newEnd);
		}
		if (source && JoramVisualIDRegistry.getVisualID(edge) == 4003) {
			// A server has one host, so the host link moved onto a server replaces the one it had.
			for (Object other : diagram.getEdges().toArray()) {
				if (other != edge && ((Edge) other).getSource() == newEnd
						&& edge.getType().equals(((Edge) other).getType())) {
					EcoreUtil.delete((Edge) other);
				}
			}
		}
		return true;
	}
}
