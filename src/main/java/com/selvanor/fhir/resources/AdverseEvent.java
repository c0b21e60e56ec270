/*
 * Extends the standard STU3 AdverseEvent resource with extra fields that HAPI FHIR reads and
 * writes as extensions, each under the URL in its Extension annotation. A nested Toxicity block
 * groups four coded values about a toxicity grading and is carried as one extension holding
 * sub-extensions. Fields are plain holders: getters return the stored object and setters replace
 * it, with no validation, copying or lazy creation, so a getter returns null until its setter has
 * run or a parser has filled the field. Status is a code enum not tied to any field here.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.IElement;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.StringType;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/AdverseEvent")
public class AdverseEvent extends org.hl7.fhir.dstu3.model.AdverseEvent {

	/**
	 * Toxicity is a backbone block, so its four children are encoded as sub-extensions inside the
	 * single toxicity extension, keyed by the URLs ending in #criteria, #soc, #term and #code.
	 */
	@Block
	public static class Toxicity extends BackboneElement {

		/**
		 * order fixes each child's position among the block's children when encoded, and summary =
		 * true keeps the child when a summary view is requested.
		 */
		@Child(name = "criteria", type = Coding.class, order = 1, summary = true)
		@Description(shortDefinition = "Grading criteria used for this toxicity assessment.")
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/adverse-event-toxicity#criteria", definedLocally = true, isModifier = false)
		protected Coding criteria;

		@Child(name = "soc", type = Coding.class, order = 2, summary = true)
		@Description(shortDefinition = "System organ class")
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/adverse-event-toxicity#soc", definedLocally = true, isModifier = false)
		protected Coding soc;

		@Child(name = "term", type = Coding.class, order = 3, summary = true)
		@Description(shortDefinition = "Term")
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/adverse-event-toxicity#term", definedLocally = true, isModifier = false)
		protected Coding term;

		/**
		 * Unlike the three Coding children, code holds a CodeableConcept, which can carry several
		 * codings plus text.
		 */
		@Child(name = "code", type = Coding.class, order = 4, summary = true)
		@Description(shortDefinition = "Code")
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/adverse-event-toxicity#code", definedLocally = true, isModifier = false)
		protected CodeableConcept code;

		@Override
		public Toxicity copy() {
			Toxicity t = new Toxicity();
			t.criteria = (criteria == null) ? null : criteria.copy();
			t.soc = (soc == null) ? null : soc.copy();
			t.term = (term == null) ? null : term.copy();
			t.code = (code == null) ? null : code.copy();
			return t;
		}

		@Override
		public boolean isEmpty() {
			// True only when the inherited id and extensions are empty and each of criteria, soc,
			// term and code is null or empty per ElementUtil; for example a Toxicity whose only
			// set child is an empty Coding still counts as empty.
			return super.isEmpty() && ElementUtil.isEmpty(new IElement[] { criteria, soc, term, code });
		}

		public Coding getCriteria() {
			return criteria;
		}

		public void setCriteria(Coding criteria) {
			this.criteria = criteria;
		}

		public Coding getSoc() {
			return soc;
		}

		public void setSoc(Coding soc) {
			this.soc = soc;
		}

		public Coding getTerm() {
			return term;
		}

		public void setTerm(Coding term) {
			this.term = term;
		}

		public CodeableConcept getCode() {
			return code;
		}

		public void setCode(CodeableConcept code) {
			this.code = code;
		}

	}

	/**
	 * Each field below is written as a top-level extension on the resource under its own URL; a
	 * null field produces no extension.
	 */
	@Child(name = "approvalDate", type = DateTimeType.class, order = 1, summary = true)
	@Description(shortDefinition = "Approval for this toxicity assessment.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-approval-date", definedLocally = true, isModifier = false)
	protected DateTimeType approvalDate;

	/**
	 * toxicity carries the whole nested block as one extension whose sub-extensions are its four
	 * children.
	 */
	@Child(name = "toxicity", type = DateTimeType.class, order = 2, summary = true)
	@Description(shortDefinition = "Toxicity assessment.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-toxicity", definedLocally = true, isModifier = false)
	protected Toxicity toxicity;
	
	/**
	 * status, actuality, cause and certainty are each a single Coding, so each carries one system
	 * and code pair rather than a list of alternatives.
	 */
	@Child(name = "status", type = DateTimeType.class, order = 3, summary = true)
	@Description(shortDefinition = "Status of this adverse event.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-status", definedLocally = true, isModifier = false)
	protected Coding status;
	
	@Child(name = "actuality", type = DateTimeType.class, order = 4, summary = true)
	@Description(shortDefinition = "Actuality of this adverse event.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-actuality", definedLocally = true, isModifier = false)
	protected Coding actuality;

	@Child(name = "cause", type = DateTimeType.class, order = 5, summary = true)
	@Description(shortDefinition = "Cause of this adverse event.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-cause", definedLocally = true, isModifier = false)
	protected Coding cause;
	
	@Child(name = "certainty", type = DateTimeType.class, order = 6, summary = true)
	@Description(shortDefinition = "Certainty of this adverse event.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-certainty", definedLocally = true, isModifier = false)
	protected Coding certainty;
	
	/**
	 * groupIdentifier is free text, not an Identifier with a system and value.
	 */
	@Child(name = "groupIdentifier", type = StringType.class, order = 7, summary = true)
	@Description(shortDefinition = "Assesment Group Identifier of this adverse event.")
	@Extension(url = "http://selvanor.com/fhiradverse-event-groupIdentifier", definedLocally = true, isModifier = false)
	protected StringType groupIdentifier;

	/**
	 * severity, like Toxicity.code, is a CodeableConcept and so can hold several codings.
	 */
	@Child(name = "severity", type = CodeableConcept.class, order = 8, summary = true)
	@Description(shortDefinition = "Severity")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/adverse-event-severity", definedLocally = true, isModifier = false)
	protected CodeableConcept severity;
	
	public DateTimeType getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(DateTimeType approvalDate) {
		this.approvalDate = approvalDate;
	}

	public Toxicity getToxicity() {
		return toxicity;
	}

	/**
	 * Replaces the whole block; there is no per-child merge, so passing null drops all four
	 * children at once.
	 */
	public void setToxicity(Toxicity toxicity) {
		this.toxicity = toxicity;
	}

	public Coding getStatus() {
		return status;
	}

	public void setStatus(Coding status) {
		this.status = status;
	}

	public Coding getActuality() {
		return actuality;
	}

	public void setActuality(Coding actuality) {
		this.actuality = actuality;
	}

	public Coding getCause() {
		return cause;
	}

	public void setCause(Coding cause) {
		this.cause = cause;
	}

	public Coding getCertainty() {
		return certainty;
	}

	public void setCertainty(Coding certainty) {
		this.certainty = certainty;
	}

	public StringType getGroupIdentifier() {
		return groupIdentifier;
	}

	public void setGroupIdentifier(StringType groupIdentifier) {
		this.groupIdentifier = groupIdentifier;
	}

	public CodeableConcept getSeverity() {
		return severity;
	}

	public void setSeverity(CodeableConcept severity) {
		this.severity = severity;
	}
	
	/**
	 * toCode maps three constants to their codes; NULL has no case and falls to the default, so
	 * Status.NULL.toCode() returns "?".
	 */
	public static enum Status {
		DRAFT, APPROVED, ENTEREDINERROR, NULL;
		
		public String toCode() {
	      switch (this) {
	        case DRAFT: return "draft";
	        case APPROVED: return "approved";
	        case ENTEREDINERROR: return "entered-in-error";
	        default: return "?";
	      }
	    }
	}

}
