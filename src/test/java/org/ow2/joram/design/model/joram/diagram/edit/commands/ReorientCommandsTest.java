/*
 * Exercises the port and host-link reorient commands through element types, as the diagram runs
 * them, on the sample's ports (links 0 to 2) and host links. movePort and moveHost put the command
 * into the request under EDIT_POLICY_COMMAND before asking a type for its edit command. The last
 * test shows the helper returns exactly that command, and null without it. One test runs the
 * example program in a separate JVM on copies of the sample files and counts the host links in the
 * saved diagram.
 */
package org.ow2.joram.design.model.joram.diagram.edit.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ow2.joram.design.example.JoramDiagramExample;
import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;
import org.ow2.joram.design.model.joram.diagram.Sample;
import org.ow2.joram.design.model.joram.diagram.edit.helpers.JoramBaseEditHelper;
import org.ow2.joram.design.model.joram.diagram.providers.JoramElementTypes;

/**
 * Reorients run as the diagram runs them: the link's element type (for a host link, its owner's)
 * is asked for the command of a request that carries the reorient command.
 */
class ReorientCommandsTest {

	private static final int SOURCE = ReorientRelationshipRequest.REORIENT_SOURCE;

	private static final int TARGET = ReorientRelationshipRequest.REORIENT_TARGET;

	/**
	 * JUnit creates a new instance for each test, so each test loads its own Sample and moves made
	 * in one test do not reach another.
	 */
	private final Sample sample = new Sample();

	private final ScalAgentServer j0 = (ScalAgentServer) sample.element(0);

	private final ScalAgentServer s1 = (ScalAgentServer) sample.element(1);

	private ICommand movePort(int link, EObject newEnd, EObject oldEnd, int direction) {
		// The link's element is the NetworkPort itself. A SOURCE move replaces the port's server
		// and a TARGET move replaces its domain; oldEnd names the end being replaced.
		ReorientRelationshipRequest request = new ReorientRelationshipRequest(sample.link(link).getElement(),
				newEnd, oldEnd, direction);
		request.setParameter(JoramBaseEditHelper.EDIT_POLICY_COMMAND, new NetworkPortReorientCommand(request));
		return JoramElementTypes.NetworkPort_4001.getEditCommand(request);
	}

	private ICommand moveHost(IElementType ownerType, EObject owner, EObject newEnd, EObject oldEnd, int direction) {
		// A host link has no element of its own, so the request names the owning server.
		ReorientReferenceRelationshipRequest request = new ReorientReferenceRelationshipRequest(owner, newEnd,
				oldEnd, direction);
		request.setParameter(JoramBaseEditHelper.EDIT_POLICY_COMMAND,
				new ScalAgentServerHostReorientCommand(request));
		return ownerType.getEditCommand(request);
	}

	@Test
	void movesAPortToAnotherServerAndDomain() throws Exception {
		// Link 2 is S1's port into D0; moving it to D1 comes first because the next move needs S1
		// to have no port into D0.
		NetworkPort s1Port = (NetworkPort) sample.link(2).getElement();
		movePort(2, sample.element(3), sample.element(2), TARGET).execute(null, null);
		assertSame(sample.element(3), s1Port.getDomain());

		NetworkPort port = (NetworkPort) sample.link(0).getElement();
		// This move is allowed only because of the step above; on the untouched sample it is
		// refused, as the next test shows.
		ICommand command = movePort(0, s1, j0, SOURCE);
		command.execute(null, null);
		// The command's result carries the moved port.
		assertSame(port, command.getCommandResult().getReturnValue());
		// A source move takes the port out of J0's network list and puts it into S1's.
		assertFalse(j0.getNetwork().contains(port));
		assertTrue(s1.getNetwork().contains(port));
	}

	@Test
	void refusesASecondPortInADomainOrAnEndOfTheWrongType() {
		NetworkPort port = (NetworkPort) sample.link(0).getElement();
		// Refused because S1 already has a port into D0 (link 2).
		assertFalse(movePort(0, s1, j0, SOURCE).canExecute());
		// Refused because node 4 is a host, not a domain.
		assertFalse(movePort(0, sample.element(4), sample.element(2), TARGET).canExecute());
		// Refused because link 1 is J0's port into D1, and J0 already reaches D0 through link 0.
		assertFalse(movePort(1, sample.element(2), sample.element(3), TARGET).canExecute());
		// A refused canExecute leaves the model alone, and J0 keeps both of its ports.
		assertTrue(j0.getNetwork().contains(port));
		assertEquals(2, j0.getNetwork().size());
	}

	@Test
	void movesAHostLinkToAnotherServerAndHost() throws Exception {
		Host localhost = (Host) sample.element(4);
		// J0's host link to localhost moves its source to S1, so J0 loses its host and S1 takes
		// localhost in place of node1.
		moveHost(JoramElementTypes.JORAM_2001, j0, s1, localhost, SOURCE).execute(null, null);
		assertNull(j0.getHost());
		assertSame(localhost, s1.getHost());

		// This retargets S1's host link to node1 (node 5).
		moveHost(JoramElementTypes.ScalAgentServer_2002, s1, sample.element(5), localhost, TARGET)
				.execute(null, null);
		assertSame(sample.element(5), s1.getHost());
		// Refused because node 2 is a domain, not a host.
		assertFalse(moveHost(JoramElementTypes.ScalAgentServer_2002, s1, sample.element(2), localhost, TARGET)
				.canExecute());
	}

	@Test
	void exampleDropsTheHostLinkThatAMovedOneReplaces(@TempDir Path dir) throws Exception {
		for (String file : new String[] { "sample.joram", "sample.joram_diagram" }) {
			// The test works on copies because the example writes its result back into the diagram
			// file it was given.
			Files.copy(Path.of("example", file), dir.resolve(file));
		}
		// The example runs in a new JVM with this test's class path; the arguments after the file
		// are passed as they stand, and the test checks only the exit code and the saved file.
		Process example = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), JoramDiagramExample.class.getName(),
				dir.resolve("sample.joram_diagram").toString(), "reorient", "20", "source", "7").inheritIO().start();
		assertEquals(0, example.waitFor());
		String saved = Files.readString(dir.resolve("sample.joram_diagram"));
		// Splitting with limit -1 keeps trailing empty parts, so the parts minus one equal the
		// occurrences; for example "a", "b" gives 2 parts and 1 occurrence. Exactly one host link
		// must remain.
		assertEquals(1, saved.split("type=\"4003\"", -1).length - 1);
	}

	@Test
	void helpersGiveOnlyTheCommandHandedIn() {
		ReorientRelationshipRequest request = new ReorientRelationshipRequest(sample.link(0).getElement(), s1, j0,
				SOURCE);
		// Without the parameter the helper gives null.
		assertNull(JoramElementTypes.NetworkPort_4001.getEditCommand(request));
		ICommand command = new NetworkPortReorientCommand(request);
		request.setParameter(JoramBaseEditHelper.EDIT_POLICY_COMMAND, command);
		// Any element type, even the unrelated AdminProxy, returns the handed-in command
		// unchanged.
		assertSame(command, JoramElementTypes.AdminProxy_3017.getEditCommand(request));
	}
}
