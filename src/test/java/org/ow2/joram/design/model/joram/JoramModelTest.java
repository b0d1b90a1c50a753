/*
 * Builds a Config with two servers, the first one a JORAM, each with one port into its own domain
 * and one host. The test saves the Config as XMI to a temporary file and reloads it through a
 * second resource set. The reload is checked by deep equality, by its servers coming back as the
 * typed classes, and by its references pointing at the reloaded domains and hosts.
 */
package org.ow2.joram.design.model.joram;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Saves a small configuration and checks that it loads back intact. */
class JoramModelTest {

	static final JoramPackage P = JoramPackage.eINSTANCE;

	static EObject make(String eClass) {
		// EcoreUtil.create asks the class's own package factory, so the five typed classes come
		// back as their Impl types and can be cast to the interfaces.
		return EcoreUtil.create((EClass) P.getEClassifier(eClass));
	}

	@SuppressWarnings("unchecked")
	static List<EObject> list(EObject o, String name) {
		// Reads a many-valued feature by name as its live list, so adding to the list changes the
		// model.
		return (List<EObject>) o.eGet(o.eClass().getEStructuralFeature(name));
	}

	static ResourceSet rs() {
		ResourceSet rs = new ResourceSetImpl();
		// The XMI factory is bound to the joram extension only, so the test file name must keep
		// that extension.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("joram", new XMIResourceFactoryImpl());
		return rs;
	}

	@Test
	void roundTrip(@TempDir java.nio.file.Path dir) throws Exception {
		EObject c = make("Config");
		for (int i = 0; i < 2; i++) {
			// Server 0 is made as JORAM and server 1 as a plain ScalAgentServer; the check on the
			// reloaded list at index 0 relies on this.
			var s = (ScalAgentServer) make(i == 0 ? "JORAM" : "ScalAgentServer");
			s.eSet(P.getScalAgentServer_Name(), "s" + i);
			// Values follow the index: server 1 gets sid 1, port 81, domain D1 with network n1,
			// and host h1.
			s.eSet(P.getScalAgentServer_Sid(), i);
			EObject d = make("NetworkDomain"), h = make("Host");
			d.eSet(P.getNetworkDomain_Name(), "D" + i);
			d.eSet(P.getNetworkDomain_Network(), "n" + i);
			h.eSet(P.getHost_HostName(), "h" + i);
			var p = (NetworkPort) make("NetworkPort");
			p.eSet(P.getNetworkPort_Port(), 80 + i);
			p.setDomain((NetworkDomain) d);
			s.getNetwork().add(p);
			s.setHost((Host) h);
			// The domain and host are added to the Config's own lists so that the resource
			// contains them; the port's domain and the server's host then refer to these contained
			// objects.
			list(c, "servers").add(s);
			list(c, "domains").add(d);
			list(c, "hosts").add(h);
		}
		URI uri = URI.createFileURI(dir + "/t.joram");
		rs().createResource(uri).getContents().add(c);
		c.eResource().save(null);
		// A fresh resource set makes the loaded objects new instances rather than the ones in
		// memory.
		EObject l = rs().getResource(uri, true).getContents().get(0);
		// Deep comparison of every attribute and reference value.
		assertTrue(EcoreUtil.equals(c, l));
		assertInstanceOf(JORAM.class, list(l, "servers").get(0));
		for (int i = 0; i < 2; i++) {
			var s = assertInstanceOf(ScalAgentServer.class, list(l, "servers").get(i));
			assertEquals("s" + i, s.eGet(P.getScalAgentServer_Name()));
			// assertSame shows the reloaded reference resolves to the object in the reloaded hosts
			// list, not to a copy of it.
			assertSame(list(l, "hosts").get(i), s.getHost());
			assertSame(list(l, "domains").get(i), s.getNetwork().get(0).getDomain());
		}
	}
}
