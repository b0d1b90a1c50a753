package org.eclipse.gmf.runtime.common.core.service;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the GMF runtime's host: reads the contributions to an extension point from every
 * plugin.xml on the class path, as the host reads plug-in manifests. Each element's document URI is
 * the manifest it came from, so paths in it can be resolved against that manifest.
 */
public final class Extensions {

	private Extensions() {
	}

	public static List<Element> of(String point) {
		List<Element> contributions = new ArrayList<Element>();
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Enumeration<URL> manifests = Extensions.class.getClassLoader().getResources("plugin.xml");
			while (manifests.hasMoreElements()) {
				NodeList extensions = builder.parse(manifests.nextElement().toString())
						.getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					Element extension = (Element) extensions.item(i);
					if (point.equals(extension.getAttribute("point"))) {
						contributions.addAll(children(extension));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the plug-in manifests", e);
		}
		return contributions;
	}

	public static List<Element> children(Element parent) {
		List<Element> children = new ArrayList<Element>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				children.add((Element) child);
			}
		}
		return children;
	}
}
