/*
 * Drives the parsers that JoramParserProvider hands out for sample elements. It covers print
 * strings with their label pattern, edit strings with the bare value, and parse commands that
 * write the value back. It also covers refusal of text that does not convert, a label made of two
 * features split on a space, no parser for a foreign type or a label without one, and empty values
 * when the parsed object lacks the features.
 */
package org.ow2.joram.design.model.joram.diagram.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.Sample;

class JoramParserProviderTest {

	private static final JoramPackage PACKAGE = JoramPackage.eINSTANCE;

	private final Sample sample = new Sample();

	/**
	 * The helper checks validity and canExecute before running the command, then returns the print
	 * string, which shows the value after the change.
	 */
	private static String edit(IParser parser, EObject element, String text) throws Exception {
		ICommand command = parser.getParseCommand(new EObjectAdapter(element), text, 0);
		assertTrue(parser.isValidEditString(new EObjectAdapter(element), text).isOK());
		assertTrue(command.canExecute());
		command.execute(null, null);
		return parser.getPrintString(new EObjectAdapter(element), 0);
	}

	@Test
	void printsEditsAndParsesLabels() throws Exception {
		EObject server = sample.element(1);
		// Setting sid to 3 gives a known start: the print string is "server id: 3" and the edit
		// string is "3"; editing with "7" stores the Integer 7.
		server.eSet(PACKAGE.getScalAgentServer_Sid(), 3);
		IParser sid = JoramParserProvider.getParser(JoramElementTypes.ScalAgentServer_2002, server, "5004");
		assertEquals("server id: 3", sid.getPrintString(new EObjectAdapter(server), 0));
		assertEquals("3", sid.getEditString(new EObjectAdapter(server), 0));
		assertEquals("server id: 7", edit(sid, server, "7"));
		assertEquals(7, server.eGet(PACKAGE.getScalAgentServer_Sid()));

		EObject domain = sample.element(2);
		IParser domainName = JoramParserProvider.getParser(JoramElementTypes.NetworkDomain_2003, domain, "5005");
		assertEquals("Domain D0", domainName.getPrintString(new EObjectAdapter(domain), 0));

		EObject port = sample.link(0).getElement();
		IParser portNumber = JoramParserProvider.getParser(JoramElementTypes.NetworkPort_4001, port, "6001");
		// The port number prints after "Port: " and edits as the bare number; "16011" then
		// replaces 16010.
		assertEquals("Port: 16010", portNumber.getPrintString(new EObjectAdapter(port), 0));
		assertEquals("16010", portNumber.getEditString(new EObjectAdapter(port), 0));
		assertEquals("Port: 16011", edit(portNumber, port, "16011"));
	}

	@Test
	void refusesTextThatDoesNotConvert() {
		EObject port = sample.link(0).getElement();
		IParser parser = JoramParserProvider.getParser(JoramElementTypes.NetworkPort_4001, port, "6001");
		// "abc" is not an integer, so both the validity check and the parse command refuse it and
		// the port stays at 16010.
		assertFalse(parser.isValidEditString(new EObjectAdapter(port), "abc").isOK());
		assertFalse(parser.getParseCommand(new EObjectAdapter(port), "abc", 0).canExecute());
		assertEquals(16010, port.eGet(PACKAGE.getNetworkPort_Port()));
	}

	@Test
	void twoFeaturesUseTheDefaultPattern() throws Exception {
		// Child 3 of node 0 is a custom property whose label shows name and value joined by a
		// space, "pool.size 10". Editing with "threads 4" splits at that space into the name
		// "threads" and the string value "4".
		EObject property = ((View) sample.node(0).getChildren().get(3)).getElement();
		IParser parser = JoramParserProvider.getParser(JoramElementTypes.CustomProperty_3011, property, "3011");
		assertEquals("pool.size 10", parser.getPrintString(new EObjectAdapter(property), 0));
		assertEquals("threads 4", edit(parser, property, "threads 4"));
		assertEquals("4", property.eGet(PACKAGE.getCustomProperty_Value()));
	}

	@Test
	void noParserForForeignTypesOrLabelsWithout() {
		EObject server = sample.element(0);
		// A type that does not belong to this diagram gets no parser, and neither does label 3012.
		assertNull(JoramParserProvider.getParser(
				ElementTypeRegistry.getInstance().getType("test.Note"), server, "5001"));
		assertNull(JoramParserProvider.getParser(JoramElementTypes.PoolNetworkProperties_3012, server, "3012"));
	}

	@Test
	void viewWithoutElementPrintsEmptyValues() {
		View view = sample.node(0);
		// Here the view itself, not its element, is the parsed object; it has no topic name, so
		// the print string is only the prefix and a parse command cannot execute.
		IParser parser = JoramParserProvider.getParser(JoramElementTypes.Topic_3007, view, "3007");
		assertEquals("Topic ", parser.getPrintString(new EObjectAdapter(view), 0));
		assertFalse(parser.getParseCommand(new EObjectAdapter(view), "T2", 0).canExecute());
	}
}
